package app.storage;

import java.util.HashMap;

/** Room's RoomDatabase.MigrationContainer: migrations by start version (none are added here). */
public final class MapHolder {
    public HashMap map;
}
