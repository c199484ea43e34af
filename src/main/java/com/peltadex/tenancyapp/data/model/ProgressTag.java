/*
 * Holds the string tags Main and Sub both as annotation constants and in a singleton Companion;
 * SOURCE retention means the annotation is dropped at compile time and cannot be read by
 * reflection.
 */
package com.peltadex.tenancyapp.data.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProgressTag {
    String Main = "Main";
    String Sub = "Sub";
    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {

        public static final String Main = "Main";

        public static final String Sub = "Sub";

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
