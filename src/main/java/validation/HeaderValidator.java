package validation;

import okhttp3.Headers;

/**
 * OkHttp's header name and value checks (private in okhttp3.Headers), reached through
 * Headers.Builder.add, which throws IllegalArgumentException for the same names and values.
 */
public final class HeaderValidator {
    private HeaderValidator() {
    }

    public static void validateName(String name) {
        new Headers.Builder().add(name, "");
    }

    public static void validateValue(String value, String name) {
        new Headers.Builder().add(name, value);
    }
}
