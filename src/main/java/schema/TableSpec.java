package schema;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import database.SupportDb;

/**
 * A table's columns, foreign keys and indices. Indices are compared only when both sides could
 * read them (non-null).
 */
public final class TableSpec {
    public final Map<String, ColumnSpec> columns;
    public final Set<ForeignKeySpec> foreignKeys;
    public final Set<IndexSpec> indices;

    public TableSpec(Map<String, ColumnSpec> columns, Set<ForeignKeySpec> foreignKeys, Set<IndexSpec> indices) {
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** The rows of PRAGMA foreign_key_list, ordered by key id and then sequence. */
    public static ArrayList<ForeignKeyRow> readForeignKeyRows(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        ArrayList<ForeignKeyRow> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(new ForeignKeyRow(cursor.getInt(idIndex), cursor.getInt(seqIndex), cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        rows.sort((a, b) -> a.id != b.id ? Integer.compare(a.id, b.id) : Integer.compare(a.sequence, b.sequence));
        return rows;
    }

    /** The index with its columns in order, or null when SQLite reports none of them. */
    public static IndexSpec readIndex(SupportDb db, String name, boolean unique) {
        Cursor cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> ordered = new TreeMap<>();
            while (cursor.moveToNext()) {
                // Rows with a negative cid are the rowid or an expression, not a column.
                if (cursor.getInt(cidIndex) >= 0) {
                    ordered.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
                }
            }
            return new IndexSpec(name, unique, new ArrayList<>(ordered.values()));
        } finally {
            cursor.close();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableSpec)) {
            return false;
        }
        TableSpec table = (TableSpec) other;
        if (!columns.equals(table.columns) || !foreignKeys.equals(table.foreignKeys)) {
            return false;
        }
        return indices == null || table.indices == null || indices.equals(table.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
