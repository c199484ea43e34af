/*
 * Holds an integer progression and hands out iterators over it. The constructor rejects a zero
 * step and Int.MIN_VALUE, then moves the end to the last value the step actually reaches, so
 * iterator and isEmpty work from first, last and step alone.
 */
package ranges;

import kotlin.internal.ProgressionUtilKt;

/**
 * A progression of values of type `Int` (kotlin.ranges.IntProgression), iterated by IntProgressionIterator.
 */
public class IntProgression implements Iterable<Integer>, W4.a_2 {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // The last element actually reached, as Kotlin computes it.
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }

    public boolean isEmpty() {
        // A negative step counts down, so the test flips: (5, 1, -1) is not empty, while (1, 5,
        // -1) is.
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }
}
