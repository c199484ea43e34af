package sql;

/**
 * A query with its arguments (androidx.sqlite's SupportSQLiteQuery) under the optimiser's name:
 * its SQL text, and bindTo replays its arguments onto a binder.
 */
public interface SqlStatement {
    String getSql();

    void bindTo(SqlBinder binder);
}
