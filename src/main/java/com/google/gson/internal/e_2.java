package com.google.gson.internal;

/**
 * Gson's JavaVersion under the optimiser's name: a is the major Java version of the running VM.
 */
public final class e_2 {
    public static final int a = JavaVersion.getMajorJavaVersion();

    private e_2() {
    }
}
