package y1;

import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.sqlite.db.SupportSQLiteQuery under the optimiser's name. */
public interface c_2 extends SupportSQLiteQuery {
}
