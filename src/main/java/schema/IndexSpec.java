/*
 * Value object for one index. Its column list keeps index order, so two indices over the same
 * columns in a different order are not equal.
 */
package schema;

import java.util.List;
import java.util.Objects;

/** An index: its name, whether it is unique, and its columns in order. */
public final class IndexSpec {
    public final String name;
    public final boolean unique;
    public final List<String> columns;

    public IndexSpec(String name, boolean unique, List<String> columns) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexSpec)) {
            return false;
        }
        IndexSpec index = (IndexSpec) other;
        // The name is part of equality, so two indices with identical columns but different names
        // count as different.
        return unique == index.unique && columns.equals(index.columns) && name.equals(index.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, unique, columns);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
    }
}
