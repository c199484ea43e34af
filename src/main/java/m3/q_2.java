package m3;

import com.google.common.collect.ImmutableMap;

/**
 * Guava's collection argument checks under a short name.
 */
public final class q_2 {
    private q_2() {
    }

    /** The value when it is zero or more; a negative value is rejected with the argument's name. */
    public static int c(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    static <K, V> ImmutableMap.Builder<K, V> builder(int expectedSize) {
        return ImmutableMap.builderWithExpectedSize(c(expectedSize, "expectedSize"));
    }
}
