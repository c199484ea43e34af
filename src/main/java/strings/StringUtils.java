/*
 * A static forwarder: trim returns the text without leading and trailing whitespace characters.
 */
package strings;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt.trim under another name.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
