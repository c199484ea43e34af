package y1;

import z1.b_2;

/** androidx.sqlite.db.SupportSQLiteOpenHelper under the optimiser's name: B() is getWritableDatabase. */
public interface a_2 {
    b_2 B();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
