package com.peltadex.tenancyapp;

/**
 * Build constants (the Android build writes this class; here it is kept by hand).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.peltadex.tenancyapp";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    /** The host that invitation links are shared under. */
    public static final String INVITE_DOMAIN = "https://peltadex.page.link/";

    private BuildConfig() {
    }
}
