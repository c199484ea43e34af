package util.collect;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * Guava's CompactHashMap values view under the optimiser's name: live over the map's value array,
 * or over its LinkedHashMap once it has switched to one.
 */
public final class CompactValues extends AbstractCollection {
    public final CompactHashMap map;

    public CompactValues(int kind, CompactHashMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public Iterator iterator() {
        Map backing = this.map.backingMap();
        if (backing != null) {
            return backing.values().iterator();
        }
        return new CompactView.IndexIterator(this.map, 2);
    }
}
