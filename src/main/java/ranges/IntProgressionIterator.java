/*
 * Walks integers from first toward last by step, and next returns each value boxed. hasRemaining
 * turns false once the value equal to end is returned, and any later call throws
 * NoSuchElementException.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator implements Iterator, W4.a_2 {
    public int nextValue;
    public final int end;
    public final int step;
    public boolean hasRemaining;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasElements = false;
        // A positive step needs first <= last, and a zero or negative step needs first >= last.
        // Otherwise nothing is produced and nextValue is parked at last.
        if (step > 0 ? first <= last : first >= last) {
            hasElements = true;
        }
        this.hasRemaining = hasElements;
        this.nextValue = !hasElements ? last : first;
    }

    public final int nextElement() {
        int value = this.nextValue;
        // Stopping depends on nextValue landing exactly on end, as in 1, 4, 7 for first 1, last 7,
        // step 3.
        if (value != this.end) {
            this.nextValue = this.step + value;
        } else {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final Object next() {
        return nextElement();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
