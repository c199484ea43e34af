package util.collect;

import java.util.Comparator;

/**
 * One comparator of a Guava compound ordering, under the optimiser's name.
 */
public interface ComparatorPart extends Comparator<Object> {
}
