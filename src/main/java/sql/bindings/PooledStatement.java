/*
 * Records SQL argument bindings in typed arrays and replays them later, either onto another binder
 * or onto a SQLite program, and pools instances for reuse. A caller takes one from obtain, binds
 * arguments by 1-based index, lets bindTo copy them to the real statement, and hands it back with
 * release. The shared POOL is keyed by capacity and guarded by synchronizing on itself.
 */
package sql.bindings;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import androidx.sqlite.db.SupportSQLiteProgram;

import sql.SqlBinder;
import sql.SqlStatement;

import y1.c_2;

public final class PooledStatement implements SqlStatement, SqlBinder, c_2 {
    public static final TreeMap POOL = new TreeMap();
    public int argCount;
    public final double[] doubleValues;
    public final long[] longValues;
    public final String[] stringValues;
    // Argument kind per index: 1 null, 2 long, 3 double, 4 string, 5 blob.
    public final int[] argTypes;
    public final byte[][] blobValues;
    public final int capacity;
    public volatile String sql;

    public PooledStatement(int maxArgs) {
        this.capacity = maxArgs;
        // Slot 0 is unused because bind indices start at 1, as in bindTo's loop; a statement with
        // capacity 4 takes indices 1 to 4 in arrays of length 5.
        int bound = maxArgs + 1;
        this.argTypes = new int[bound];
        this.longValues = new long[bound];
        this.doubleValues = new double[bound];
        this.stringValues = new String[bound];
        this.blobValues = new byte[bound][];
    }

    @Override
    public final void bindBlob(int zIndex, byte[] zValue) {
        this.argTypes[zIndex] = 5;
        this.blobValues[zIndex] = zValue;
    }

    @Override
    public final void bindDouble(int zIndex, double zValue) {
        this.argTypes[zIndex] = 3;
        this.doubleValues[zIndex] = zValue;
    }

    @Override
    public final void bindLong(int zIndex, long zValue) {
        this.argTypes[zIndex] = 2;
        this.longValues[zIndex] = zValue;
    }

    @Override
    public final void bindNull(int zIndex) {
        // Only the kind is recorded; any value stored earlier at this index stays in the arrays
        // but is not replayed.
        this.argTypes[zIndex] = 1;
    }

    @Override
    public final void bindString(int zIndex, String zValue) {
        this.argTypes[zIndex] = 4;
        this.stringValues[zIndex] = zValue;
    }

    @Override
    public final void bindTo(SqlBinder zBinder) {
        // Only indices 1 to argCount are replayed, and an index with kind 0, which is what
        // argTypes holds until that index is first bound, is skipped.
        for (int i = 1; i <= this.argCount; i++) {
            switch (this.argTypes[i]) {
                case 1:
                    zBinder.bindNull(i);
                    break;
                case 2:
                    zBinder.bindLong(i, this.longValues[i]);
                    break;
                case 3:
                    zBinder.bindDouble(i, this.doubleValues[i]);
                    break;
                case 4:
                    zBinder.bindString(i, this.stringValues[i]);
                    break;
                case 5:
                    zBinder.bindBlob(i, this.blobValues[i]);
                    break;
                default:
                    break;
            }
        }
    }

    /** The same replay onto a real SQLite program, when the query runs on the database. */
    @Override
    public final void bindTo(SupportSQLiteProgram statement) {
        for (int i = 1; i <= this.argCount; i++) {
            switch (this.argTypes[i]) {
                case 1:
                    statement.bindNull(i);
                    break;
                case 2:
                    statement.bindLong(i, this.longValues[i]);
                    break;
                case 3:
                    statement.bindDouble(i, this.doubleValues[i]);
                    break;
                case 4:
                    statement.bindString(i, this.stringValues[i]);
                    break;
                case 5:
                    statement.bindBlob(i, this.blobValues[i]);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final int getArgCount() {
        return this.argCount;
    }

    @Override
    public final void close() {
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    // Reuses the smallest pooled statement with enough capacity, or creates a new one.
    public static PooledStatement obtain(int argCount, String sql) {
        synchronized (POOL) {
            // ceilingEntry picks the smallest capacity at or above argCount: with pooled
            // capacities 3 and 8, a request for 5 reuses the 8 and sets argCount to 5, so bindTo
            // replays only indices 1 to 5.
            Map.Entry entry = POOL.ceilingEntry(argCount);
            if (entry != null) {
                POOL.remove(entry.getKey());
                PooledStatement statement = (PooledStatement) entry.getValue();
                statement.sql = sql;
                statement.argCount = argCount;
                return statement;
            }
        }
        // No pooled statement is large enough, so a new one is sized exactly to argCount; it is
        // built outside the lock because no other thread can see it yet.
        PooledStatement statement2 = new PooledStatement(argCount);
        statement2.sql = sql;
        statement2.argCount = argCount;
        return statement2;
    }

    // Returns this statement to the pool, trimming the largest entries when the pool grows too big.
    public final void release() {
        synchronized (POOL) {
            // Entries are keyed by capacity, so releasing a statement whose capacity is already
            // pooled replaces the earlier entry.
            POOL.put(this.capacity, this);
            // Past 15 entries the pool drops its largest ones until 10 remain: at 16 entries, the
            // loop removes the 6 with the highest capacity.
            if (POOL.size() > 15) {
                Iterator it = POOL.descendingKeySet().iterator();
                for (int n = POOL.size() - 10; n > 0; n--) {
                    it.next();
                    it.remove();
                }
            }
        }
    }
}
