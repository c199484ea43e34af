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

    /** Shows the view (VISIBLE). */
    public static void W(android.view.View view) {
        view.setVisibility(android.view.View.VISIBLE);
    }

    /** Hides the view (GONE). */
    public static void v(android.view.View view) {
        view.setVisibility(android.view.View.GONE);
    }

    /** Hides the view (GONE). */
    public static void x(android.view.View view) {
        view.setVisibility(android.view.View.GONE);
    }
}
