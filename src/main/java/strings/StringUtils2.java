/*
 * A static forwarder: isBlank is true when text is empty or all whitespace.
 */
package strings;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt.isBlank under another name.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
