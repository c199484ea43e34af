/*
 * Gives live set views over a CompactHashMap: each call reads the map's size, arrays or backing
 * LinkedHashMap at that moment, with no copy kept. Without a backing map, iteration goes through
 * IndexIterator, which walks array slots from 0 up to entryCount and hands out keys, values or
 * LiveEntry objects that read and write the map by key. Once a backing map exists, each operation
 * is delegated to that map's own key or entry views.
 */
package util.collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Guava's CompactHashMap entry-set (kind 0) and key-set (kind 1) views, merged under the
 * optimiser's name. Both are live: they read the map's arrays, or its LinkedHashMap once it has
 * switched to one, and removing through them removes from the map.
 */
public final class CompactView extends AbstractSet {
    public final CompactHashMap map;
    /**
     * Picks what the view answers with: 1 gives keys and 0 gives entries; IndexIterator also takes
     * 2, which gives values for CompactValues.
     */
    public final int kind;

    public CompactView(CompactHashMap map, int kind) {
        this.map = map;
        this.kind = kind;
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
    public boolean contains(Object object) {
        if (this.kind == 1) {
            return this.map.containsKey(object);
        }
        Map backing = this.map.backingMap();
        if (backing != null) {
            return backing.entrySet().contains(object);
        }
        // Without a backing map, an entry is contained only when its key has an index and the
        // value stored at that index equals the entry's value, null matching null; anything that
        // is not a Map.Entry is never contained.
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        int index = this.map.indexOf(entry.getKey());
        return index != -1 && com.google.common.base.Objects.equal(this.map.getValues()[index], entry.getValue());
    }

    @Override
    public boolean remove(Object object) {
        if (this.kind == 1) {
            Map backing = this.map.backingMap();
            if (backing != null) {
                return backing.keySet().remove(object);
            }
            // Absence is reported as the NOT_FOUND sentinel rather than a value, so a key stored
            // with a null value still counts as removed.
            return this.map.removeInternal(object) != CompactHashMap.NOT_FOUND;
        }
        // An entry is removed only when both its key and its value match, which contains checks;
        // the removal itself then goes by key alone.
        if (!contains(object)) {
            return false;
        }
        this.map.remove(((Map.Entry) object).getKey());
        return true;
    }

    @Override
    public Iterator iterator() {
        Map backing = this.map.backingMap();
        if (backing != null) {
            return this.kind == 1 ? backing.keySet().iterator() : backing.entrySet().iterator();
        }
        return new IndexIterator(this.map, this.kind);
    }

    /**
     * Walks the entries by array index. A removal moves the last entry into the freed slot, so the
     * walk steps back one to visit it. Any other change to the map ends the walk with
     * ConcurrentModificationException.
     */
    static final class IndexIterator implements Iterator {
        private final CompactHashMap map;
        private final int kind;
        private int expectedModCount;
        private int currentIndex;
        private int indexToRemove = -1;

        IndexIterator(CompactHashMap map, int kind) {
            this.map = map;
            this.kind = kind;
            this.expectedModCount = map.modCount;
            // An empty map starts the walk at -1, so hasNext is false at once.
            this.currentIndex = map.isEmpty() ? -1 : 0;
        }

        @Override
        public boolean hasNext() {
            return this.currentIndex >= 0;
        }

        @Override
        public Object next() {
            checkForComodification();
            if (!hasNext()) {
                throw new java.util.NoSuchElementException();
            }
            int index = this.currentIndex;
            this.indexToRemove = index;
            // Moves on to the next slot, or to -1 past the last; with entryCount 3, taking index 2
            // leaves -1 and ends the walk.
            this.currentIndex = index + 1 < this.map.entryCount ? index + 1 : -1;
            Object key = this.map.getKeys()[index];
            switch (this.kind) {
                case 0:
                    // The entry reads its value from the map on each call, so it shows later
                    // changes made under the same key.
                    return new LiveEntry(this.map, key);
                case 1:
                    return key;
                default:
                    return this.map.getValues()[index];
            }
        }

        @Override
        public void remove() {
            checkForComodification();
            // Guards against a second remove without a next in between, and against a remove
            // before the first next.
            if (this.indexToRemove < 0) {
                throw new IllegalStateException("no calls to next() since the last call to remove()");
            }
            // Raises the expected count ahead of the removal, so the next check passes only if the
            // map's removal moves modCount by exactly this step.
            this.expectedModCount += 32;
            this.map.remove(this.map.getKeys()[this.indexToRemove]);
            // Stepping back makes the next call revisit the slot that now holds the moved entry;
            // after removing at the last slot, -1 becomes -2 and hasNext stays false.
            this.currentIndex = this.currentIndex - 1;
            this.indexToRemove = -1;
        }

        private void checkForComodification() {
            if (this.map.modCount != this.expectedModCount) {
                throw new java.util.ConcurrentModificationException();
            }
        }
    }

    /** An entry that reads and writes the map under its key. */
    static final class LiveEntry implements Map.Entry {
        private final CompactHashMap map;
        private final Object key;

        LiveEntry(CompactHashMap map, Object key) {
            this.map = map;
            this.key = key;
        }

        @Override
        public Object getKey() {
            return this.key;
        }

        @Override
        public Object getValue() {
            return this.map.get(this.key);
        }

        @Override
        public Object setValue(Object value) {
            // Writes through to the map and returns whatever put returns for the key.
            return this.map.put(this.key, value);
        }

        @Override
        public boolean equals(Object object) {
            if (!(object instanceof Map.Entry)) {
                return false;
            }
            Map.Entry other = (Map.Entry) object;
            return com.google.common.base.Objects.equal(this.key, other.getKey())
                    && com.google.common.base.Objects.equal(getValue(), other.getValue());
        }

        @Override
        public int hashCode() {
            Object value = getValue();
            // Key hash XOR value hash, with null counted as 0, so a LiveEntry equals and hashes
            // like any other entry holding the same pair.
            return (this.key == null ? 0 : this.key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return this.key + "=" + getValue();
        }
    }
}
