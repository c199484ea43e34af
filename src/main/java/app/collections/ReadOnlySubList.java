/*
 * Holds no copy: each get maps its index onto the backing list by adding fromIndex, while the size
 * is fixed when the view is built.
 */
package app.collections;

/**
 * A read-only view of part of a ReadOnlyList, from fromIndex up to but not including toIndex
 * (kotlin.collections.AbstractList's SubList).
 */
public final class ReadOnlySubList extends ReadOnlyList {
    private final ReadOnlyList list;
    private final int fromIndex;
    private final int size;

    public ReadOnlySubList(ReadOnlyList list, int fromIndex, int toIndex) {
        this.list = list;
        this.fromIndex = fromIndex;
        int listSize = list.size();
        // Bounds are checked against the backing list's size at creation, and toIndex may equal
        // that size.
        if (fromIndex < 0 || toIndex > listSize) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + listSize);
        }
        // Equal indexes are allowed and give an empty view of size 0.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        // With fromIndex 2 and toIndex 5 the size is 3, so get(1) reads list.get(3) and get(3)
        // throws.
        return this.list.get(this.fromIndex + index);
    }

    @Override
    public int countElements() {
        return this.size;
    }
}
