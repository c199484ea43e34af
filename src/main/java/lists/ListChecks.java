/*
 * Hands on to Kotlin's throwIndexOverflow, which always throws an ArithmeticException, so a call
 * never returns normally.
 */
package lists;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt.throwIndexOverflow under another name.
 */
public final class ListChecks {
    private ListChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
