package schema;

/** One row of PRAGMA foreign_key_list: a column pair of the key with the given id. */
public final class ForeignKeyRow {
    public final int id;
    public final int sequence;
    public final String fromColumn;
    public final String toColumn;

    public ForeignKeyRow(int id, int sequence, String fromColumn, String toColumn) {
        this.id = id;
        this.sequence = sequence;
        this.fromColumn = fromColumn;
        this.toColumn = toColumn;
    }
}
