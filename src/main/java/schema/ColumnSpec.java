/*
 * Describes one table column and derives its SQLite type affinity from the declared type once, in
 * the constructor. equals and hashCode compare that affinity rather than the type text, so
 * "VARCHAR(20)" and "TEXT" match. createdFrom and defaultValue take no part in equality.
 */
package schema;

import java.util.Locale;

/**
 * A column as the schema declares it or as SQLite reports it. Two columns are equal when name,
 * primary-key position, nullability and type affinity agree (the declared type may differ).
 */
public final class ColumnSpec {
    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;
    public final int affinity;

    public ColumnSpec(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
        this.affinity = affinity(type);
    }

    /** SQLite's type affinity rules: 3 INTEGER, 2 TEXT, 5 BLOB, 4 REAL, 1 NUMERIC. */
    static int affinity(String type) {
        // A null type gets BLOB affinity (5), as a column declared with no type does.
        if (type == null) {
            return 5;
        }
        // Locale.US keeps the upper-casing independent of the device language, so a lower-case
        // "int" still matches.
        String upper = type.toUpperCase(Locale.US);
        // The checks run in this order and the first match wins. "FLOATING POINT" therefore gets
        // INTEGER (3), because it contains "INT".
        if (upper.contains("INT")) {
            return 3;
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return 2;
        }
        if (upper.contains("BLOB")) {
            return 5;
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return 4;
        }
        // Anything unmatched, such as "DECIMAL" or "BOOLEAN", gets NUMERIC.
        return 1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColumnSpec)) {
            return false;
        }
        ColumnSpec column = (ColumnSpec) other;
        return primaryKeyPosition == column.primaryKeyPosition && name.equals(column.name) && notNull == column.notNull
                && affinity == column.affinity;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal columns hash alike; 1231 and 1237 are the
        // values Boolean.hashCode gives.
        return ((name.hashCode() * 31 + affinity) * 31 + (notNull ? 1231 : 1237)) * 31 + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
