package com.peltadex.tenancyapp.common;

/**
 * Values shared between screens.
 */
public final class Consts {
    private Consts() {
    }

    /** What the login view model's auth state carries besides a success text. */
    public static final class AuthState {
        public static final String ERROR = "ERROR";

        private AuthState() {
        }
    }
}
