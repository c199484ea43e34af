package common;

import com.google.common.base.Objects;

/**
 * Guava's Objects.equal under the optimiser's name: null-safe equality.
 */
public final class HeaderValidator {
    private HeaderValidator() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
