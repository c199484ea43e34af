package c5;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under the optimiser's short name.
 */
public final class m_2 {
    private m_2() {
    }

    /** StringsKt.isBlank: empty or white space only. */
    public static boolean c0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
