package app.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltadex.tenancyapp.data.PeltadexDataBase;
import com.peltadex.tenancyapp.mplus.data.model.ServiceType;

import java.util.Collection;

import sql.bindings.PooledStatement;

/**
 * Data access for the service_type table, as Room generates it: the insertion adapter writes
 * whole rows (a pid of 0 gets a new one; a row with an existing Id replaces it) and findById reads
 * one row. Callers run these off the main thread.
 */
public final class ServiceTypeDao {
    public final PeltadexDataBase database;
    public final InsertionAdapter insertionAdapter;

    public ServiceTypeDao(PeltadexDataBase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(database);
    }

    /** The row whose Id is id, or null when there is none (a null id matches no row). */
    public ServiceType findById(String id) {
        PooledStatement query = PooledStatement.obtain(1, "SELECT * FROM service_type WHERE Id = ?");
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        Cursor cursor = this.database.query(query);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new ServiceType(cursor.getInt(cursor.getColumnIndexOrThrow("pid")),
                    cursor.getString(cursor.getColumnIndexOrThrow("Id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ParentJobTypeId")),
                    cursor.getString(cursor.getColumnIndexOrThrow("Name")),
                    cursor.getString(cursor.getColumnIndexOrThrow("Description")),
                    cursor.getString(cursor.getColumnIndexOrThrow("JobGroupId")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ToolTip")),
                    cursor.getString(cursor.getColumnIndexOrThrow("CountryId")));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Room's EntityInsertionAdapter for ServiceType; b is insertAndReturnIdsArray. */
    public static final class InsertionAdapter {
        public final PeltadexDataBase database;

        public InsertionAdapter(PeltadexDataBase database) {
            this.database = database;
        }

        /** Inserts each row in order and returns the row ids, one per entity. */
        public long[] b(Collection<? extends ServiceType> entities) {
            this.database.assertNotMainThread();
            SupportSQLiteStatement statement = this.database.openHelper.B().compileStatement(
                    "INSERT OR REPLACE INTO `service_type` (`pid`,`Id`,`ParentJobTypeId`,`Name`,`Description`,`JobGroupId`,`ToolTip`,`CountryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)");
            try {
                long[] ids = new long[entities.size()];
                int index = 0;
                for (ServiceType entity : entities) {
                    bind(statement, entity);
                    ids[index++] = statement.executeInsert();
                }
                return ids;
            } finally {
                try {
                    statement.close();
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }

        private static void bind(SupportSQLiteStatement statement, ServiceType entity) {
            statement.bindLong(1, entity.getPid());
            String[] values = {entity.getId(), entity.getParentJobTypeId(), entity.getName(), entity.getDescription(),
                    entity.getJobGroupId(), entity.getToolTip(), entity.getCountryId()};
            for (int i = 0; i < values.length; i++) {
                if (values[i] == null) {
                    statement.bindNull(i + 2);
                } else {
                    statement.bindString(i + 2, values[i]);
                }
            }
        }
    }
}
