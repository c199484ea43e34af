/*
 * Adds the backward half of list iteration on top of CompositeIterator, which holds the source
 * list and the shared position field. The cursor sits between elements: nextIndex reports position
 * and previousIndex reports position minus one.
 */
package app.collections;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator over a ReadOnlyList (kotlin.collections.AbstractList's ListIteratorImpl): walks both ways,
 * changes nothing.
 */
public final class ReadOnlyListIterator extends CompositeIterator implements ListIterator {
    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        // The 0 passed up is overwritten by index once it passes the bounds check.
        super(list, 0);
        int size = list.size();
        // index equal to size is allowed; with size 3 and index 3, hasPrevious is true and
        // previous returns element 2.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        this.position = index;
    }

    @Override
    public boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public int nextIndex() {
        return this.position;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrement before reading: from position 2, previous returns element 1 and leaves the
        // cursor at 1.
        this.position--;
        return ((ReadOnlyList) this.source).get(this.position);
    }

    @Override
    public int previousIndex() {
        return this.position - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
