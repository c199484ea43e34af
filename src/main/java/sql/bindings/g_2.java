package sql.bindings;

import com.peltadex.tenancyapp.data.PeltadexDataBase;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import z1.b_2;

/**
 * androidx.room.InvalidationTracker under the optimiser's name: c is the database, d the
 * pending-refresh flag that PeltadexDataBase.refreshInvalidation sets before queueing i on the
 * query executor. The app registers no observers on its tables, so there are no triggers to sync
 * and a refresh only clears the pending flag.
 */
public final class g_2 {
    public final PeltadexDataBase c;
    public final AtomicBoolean d = new AtomicBoolean(false);
    public final Runnable i;

    public g_2(PeltadexDataBase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.c = database;
        this.i = () -> {
            database.closeLock.readLock().lock();
            try {
                this.d.compareAndSet(true, false);
            } finally {
                database.closeLock.readLock().unlock();
            }
        };
    }

    /**
     * syncTriggers: Room keeps one trigger per observed table; with no observer registered there
     * is none to create or drop, so the writable database is left as it is.
     */
    public void c(b_2 db) {
    }
}
