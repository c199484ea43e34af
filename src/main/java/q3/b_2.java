package q3;

import kotlin.enums.EnumEntriesKt;

/**
 * Static helpers that the optimiser gathered under one short name.
 */
public final class b_2 {
    private b_2() {
    }

    /** The entries of an enum, from its values() array. */
    public static <E extends Enum<E>> O4.a_2<E> i(E[] values) {
        return new O4.a_2<>(EnumEntriesKt.enumEntries(values));
    }
}
