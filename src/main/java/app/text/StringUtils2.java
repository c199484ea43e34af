/*
 * Static pass-throughs from Java to Kotlin's string functions; each method only forwards its
 * arguments unchanged.
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers (kotlin.text.StringsKt) under the optimiser's name.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * With ignoreCase true, "Abc" starts with "ab"; with false it does not.
     */
    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }

    public static boolean isBlank(String string) {
        return StringsKt.isBlank(string);
    }
}
