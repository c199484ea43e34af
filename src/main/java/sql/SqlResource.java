package sql;

/**
 * Marker for a SQLite open helper (androidx.sqlite's SupportSQLiteOpenHelper role) under the
 * optimiser's name; StatementBase is the only type that carries it.
 */
public interface SqlResource {
}
