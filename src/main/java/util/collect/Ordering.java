package util.collect;

/**
 * Guava's Ordering under the optimiser's name: a real com.google.common.collect.Ordering whose
 * compare each subclass supplies.
 */
public abstract class Ordering extends com.google.common.collect.Ordering<Object> {
    @Override
    public abstract int compare(Object left, Object right);
}
