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
}
