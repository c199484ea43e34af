package app.text;

import kotlin.text.StringsKt;

/**
 * kotlin.text string helpers (StringsKt) used from Java.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The title as shown in a header: trimmed of surrounding white space. */
    public static CharSequence formatTitle(CharSequence title) {
        return StringsKt.trim(title);
    }

    /** The part of text after the first delimiter, or the whole text without one. */
    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** StringsKt.trim: the text without leading and trailing white space. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Whether the text starts with the prefix, optionally ignoring case. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
