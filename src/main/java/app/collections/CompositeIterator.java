/*
 * Iterates one of five kinds of source behind the Iterator interface, chosen by kind: a
 * ReadOnlyList, a ViewGroup's children, an Object array, an iterator that first skips some
 * elements, or an IndexedCollection. Except in the skipping kind, position is the index of the
 * next element, and hasNext compares it with the source's current size on each call. Only the
 * ViewGroup kind supports remove.
 */
package app.collections;

import android.view.View;
import android.view.ViewGroup;

import app.sequence.DropSequence;

import app.util.IndexedCollection;

import java.util.Iterator;
import java.util.NoSuchElementException;

// kind: 0 read-only list, 1 view group children, 2 array, 3 dropped sequence, otherwise indexed collection
public class CompositeIterator implements Iterator, W4.a_2 {

    /**
     * Fixed at construction, it selects the branch in hasNext, next and remove, and the type each
     * branch casts source to. A mismatched pair throws ClassCastException on first use.
     */
    public final int kind;
    /**
     * For kind 3 this instead counts the elements still to be skipped before the first one is
     * returned.
     */
    public int position;
    public final Object source;

    public CompositeIterator(Object obj, int i) {
        kind = i;

        this.source = obj;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.position < ((ReadOnlyList) this.source).countElements();
            case 1:
                return this.position < ((ViewGroup) this.source).getChildCount();
            case 2:
                return this.position < ((Object[]) this.source).length;
            case 3:
                // Skipping happens lazily, here and in next, one element at a time. With drop 2
                // over a, b, c, the first call consumes a and b, leaves position at 0 and reports
                // c. If the source runs out first, the loop stops and false is returned.
                while (this.position > 0) {
                    Iterator it = (Iterator) this.source;
                    if (!it.hasNext()) {
                        break;
                    }
                    it.next();
                    this.position--;
                }
                return ((Iterator) this.source).hasNext();
            default:
                return this.position < ((IndexedCollection) this.source).size();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ReadOnlyList readOnlyList = (ReadOnlyList) this.source;
                int i = this.position;
                this.position = i + 1;
                return readOnlyList.get(i);
            case 1:
                ViewGroup viewGroup = (ViewGroup) this.source;
                int i2 = this.position;
                this.position = i2 + 1;
                // getChildAt returns null for an out-of-range index, so reading past the last
                // child throws IndexOutOfBoundsException rather than NoSuchElementException.
                View childAt = viewGroup.getChildAt(i2);
                if (childAt != null) {
                    return childAt;
                }
                throw new IndexOutOfBoundsException();
            case 2:
                try {
                    Object[] objArr = (Object[]) this.source;
                    int i3 = this.position;
                    this.position = i3 + 1;
                    return objArr[i3];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoes the increment so position stays at the array length after a failed
                    // call; for a two-element array it stays 2 and hasNext stays false.
                    this.position--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 3:
                while (this.position > 0) {
                    Iterator it = (Iterator) this.source;
                    if (!it.hasNext()) {
                        break;
                    }
                    it.next();
                    this.position--;
                }
                Iterator it2 = (Iterator) this.source;
                return it2.next();
            default:
                IndexedCollection indexedCollection = (IndexedCollection) this.source;
                int i4 = this.position;
                this.position = i4 + 1;
                return indexedCollection.get(i4);
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 1:
                ViewGroup viewGroup = (ViewGroup) this.source;
                // Stepping position back before removing makes the next call return the child that
                // slides into the freed slot. After next returned child 0, position 1 becomes 0,
                // and the old child 1 is then read at index 0.
                int i = this.position - 1;
                this.position = i;
                viewGroup.removeViewAt(i);
                return;
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public CompositeIterator(Object[] objArr) {
        kind = 2;
        V4.e_2.f(objArr, "array");
        this.source = objArr;
    }

    public CompositeIterator(DropSequence dropSequence) {
        this.kind = 3;
        // The iterator is taken once here, and count becomes the number of leading elements to
        // skip.
        this.source = dropSequence.sequence.iterator();
        this.position = dropSequence.count;
    }
}
