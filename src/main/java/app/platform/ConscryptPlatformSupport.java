package app.platform;

/**
 * okhttp's ConscryptPlatform companion under the optimiser's name.
 */
public final class ConscryptPlatformSupport {
    private ConscryptPlatformSupport() {
    }

    public static boolean isSupported() {
        return okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported();
    }
}
