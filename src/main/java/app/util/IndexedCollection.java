package app.util;

/**
 * Something read by index up to its size, which CompositeIterator walks in order.
 */
public interface IndexedCollection {
    int size();

    Object get(int index);
}
