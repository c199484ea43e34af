/*
 * Value object for one foreign key. Equality covers the referenced table, both actions and both
 * column lists, so keys in TableSpec's sets match only when their whole definitions agree.
 */
package schema;

import java.util.List;
import java.util.Objects;

/** A foreign key: referenced table, actions and the column pairs. */
public final class ForeignKeySpec {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    public final List<String> columnNames;
    public final List<String> referenceColumnNames;

    public ForeignKeySpec(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ForeignKeySpec)) {
            return false;
        }
        ForeignKeySpec key = (ForeignKeySpec) other;
        // All five fields are dereferenced here, so none may be null. The lists compare by element
        // and by order, so (a, b) to (x, y) is not equal to (b, a) to (y, x).
        return referenceTable.equals(key.referenceTable) && onDelete.equals(key.onDelete) && onUpdate.equals(key.onUpdate)
                && columnNames.equals(key.columnNames) && referenceColumnNames.equals(key.referenceColumnNames);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same five fields keeps the hash consistent with equals.
        return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }

    @Override
    public String toString() {
        return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + "}";
    }
}
