/*
 * Two-value enum of START then END, with a static entries object built once from values() by
 * b_2.i.
 */
package com.peltadex.tenancyapp.data.model;

import O4.a_2;

import q3.b_2;

public enum ProgressStatus {
    START,
    END;

    private static final a_2 entries = b_2.i(values());

    public static a_2 getEntries() {
        return entries;
    }
}
