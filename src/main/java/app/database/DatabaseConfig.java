package app.database;

import android.content.Context;

import app.sqlite.OpenHelperFactory;
import app.storage.MapHolder;

import java.util.ArrayList;
import java.util.List;

import Y0.j_2;

/**
 * The database configuration (androidx.room.DatabaseConfiguration, also seen as Y0.j_2) as the
 * application builds it: no auto-migration specs and no type converters are provided.
 */
public final class DatabaseConfig extends j_2 {
    public final OpenHelperFactory sqliteOpenHelperFactory;
    public final MapHolder migrationContainer;
    /** 3 = write-ahead logging, 2 = truncate. */
    public final int journalMode;
    public final List autoMigrationSpecs = new ArrayList();
    public final List typeConverters = new ArrayList();

    public DatabaseConfig(Context context, OpenHelperFactory sqliteOpenHelperFactory, MapHolder migrationContainer, int journalMode) {
        super(context);
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrationContainer = migrationContainer;
        this.journalMode = journalMode;
    }
}
