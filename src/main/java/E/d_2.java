package E;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.compat.DelegatingHolder;

import com.peltadex.tenancyapp.data.PeltadexDataBase;

import database.SupportDb;

import dialogs.ValidationResult;

import Y0.j_2;

import z1.b_2;

/**
 * androidx.room.RoomOpenHelper under the optimiser's name, for schema version 1: creates the
 * service_type table and its unique index on Id, and on each open checks the table against
 * DelegatingHolder.validateServiceTypeTable. delegate (kind 11) holds the database it opens for.
 */
public final class d_2 extends SupportSQLiteOpenHelper.Callback {
    public final DelegatingHolder delegate;

    public d_2(j_2 configuration, DelegatingHolder delegate) {
        super(1);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_type` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `ParentJobTypeId` TEXT, `Name` TEXT, `Description` TEXT, `JobGroupId` TEXT, `ToolTip` TEXT, `CountryId` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_service_type_Id` ON `service_type` (`Id`)");
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        ValidationResult result = DelegatingHolder.validateServiceTypeTable(new SupportDb(db));
        if (!result.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
        }
        ((PeltadexDataBase) this.delegate.target).database = new b_2(db);
    }

    /** No migrations are declared, so any version change fails as Room's does without one. */
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
    }
}
