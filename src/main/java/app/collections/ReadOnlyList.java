/*
 * Base for read-only lists: a subclass supplies countElements and get, and every mutator declared
 * here throws UnsupportedOperationException. The query methods contains, indexOf, equals and
 * hashCode walk iterator(), a kind-0 CompositeIterator that reads countElements and get.
 * listIterator and subList hand out ReadOnlyListIterator and ReadOnlySubList over this list.
 */
package app.collections;

import app.core.UiStateHandler;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList implements List, Collection, W4.a_2, J4.d_2 {

    @Override
    public boolean isEmpty() {
        // This is non-final, unlike size, so a subclass can answer without counting. By default
        // the list is empty exactly when countElements returns 0.
        return countElements() == 0;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object obj) {
        if (!isEmpty()) {
            Iterator it = iterator();
            while (it.hasNext()) {
                if (V4.e_2.a(it.next(), obj)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument returns true without looking at this list. Otherwise the loop stops at
        // the first element this list does not contain, so [a, b] checked against [a, c] returns
        // false at c.
        V4.e_2.f(collection, "elements");
        if (!collection.isEmpty()) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any List can be equal, not only another ReadOnlyList; elements are compared pairwise and
        // in order.
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        V4.e_2.f(collection, "other");
        // Checking sizes first means the other collection's iterator is never advanced past its
        // end in the loop below.
        if (size() != collection.size()) {
            return false;
        }
        Iterator it = collection.iterator();
        Iterator it2 = iterator();
        while (it2.hasNext()) {
            if (!V4.e_2.a(it2.next(), it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            // Uses the same formula as the java.util.List contract, starting at 1 and counting
            // null as 0, so equal lists of other types hash alike. An empty list gives 1, and
            // [null] gives 31.
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                return -1;
            }
            if (V4.e_2.a(it.next(), obj)) {
                return i;
            }
            i++;
        }
    }

    @Override
    public final Iterator iterator() {
        // hasNext on this iterator rereads countElements on each call, so the bound follows the
        // current count.
        return new CompositeIterator(this, 0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Walks backward from the end. By the ListIterator contract, nextIndex after previous() is
        // the index of the element just returned, so a match at index 1 of three elements returns
        // 1.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (V4.e_2.a(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return countElements();
    }

    @Override
    public final List subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    @Override
    public final Object[] toArray() {
        return V4.e_2.m(this);
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString(this, ", ", "[", "]", new UiStateHandler(this, 1), 24);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        V4.e_2.f(objArr, "array");
        return V4.e_2.n(this, objArr);
    }

    /**
     * Must return the current number of elements; size, isEmpty and the iteration bound all come
     * from it.
     */
    public abstract int countElements();

    @Override
    public final ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }
}
