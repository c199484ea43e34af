package c5;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under the optimiser's short name.
 */
public final class e_2 {
    private e_2() {
    }

    /** StringsKt.trim: the text without leading and trailing white space. */
    public static CharSequence C0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
