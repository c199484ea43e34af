package database;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** A database that schema checks read with raw queries, handing on to SupportSQLiteDatabase. */
public final class SupportDb {
    public final SupportSQLiteDatabase database;

    public SupportDb(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public Cursor query(String sql) {
        return database.query(sql);
    }
}
