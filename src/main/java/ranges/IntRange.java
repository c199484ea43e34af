package ranges;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression {

    /**
     * An empty range of values of type Int.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    /**
     * Checks if the specified [value] belongs to this range.
     */
    public final boolean contains(int value) {
        // Both bounds are inclusive, and the step plays no part.
        return this.first <= value && value <= this.last;
    }

    /**
     * Checks if this range contains no elements.
     */
    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges are equal whatever their bounds, for example 1..0 and 5..3.
            // hashCode returns -1 for every empty range to match.
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            }
            IntRange range = (IntRange) other;
            // The step is not compared, so ranges that differ only in step are equal.
            if (!(this.first == range.first && this.last == range.last)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 gives 2 * 31 + 5 = 67.
        return this.first * 31 + this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    /**
     * Creates a range from the specified [start], [endInclusive] and [step] values.
     */
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

}
