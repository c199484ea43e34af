package com.google.android.gms.measurement.internal;

/**
 * The optimiser's outlined StringBuilder helpers (they share this name with nothing of the
 * measurement library).
 */
public final class a_2 {
    private a_2() {
    }

    /** Appends both strings to the builder and returns its text. */
    public static String g(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** A builder holding the prefix, the number and the suffix, for the caller to append to. */
    public static StringBuilder h(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** first + second (an outlined two-part concatenation). */
    public static String d(String first, String second) {
        return first + second;
    }
}
