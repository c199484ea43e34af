package app.collection;

import androidx.collection.ArrayMap;

/**
 * androidx.collection.ArrayMap under the optimiser's merged name, with the given initial capacity.
 */
public final class Counter extends ArrayMap {
    public Counter(int capacity, int kind) {
        super(capacity);
    }
}
