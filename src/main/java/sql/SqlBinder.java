package sql;

/**
 * The binding side of a SQLite statement (androidx.sqlite's SupportSQLiteProgram) under the
 * optimiser's name: arguments are bound by 1-based index.
 */
public interface SqlBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void close();
}
