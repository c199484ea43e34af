package sorting;

import java.util.Comparator;

/**
 * The comparator a Guava ComparatorOrdering wraps, under the optimiser's name.
 */
public interface ObjectComparator extends Comparator<Object> {
}
