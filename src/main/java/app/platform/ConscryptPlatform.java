package app.platform;

/**
 * okhttp's ConscryptPlatform under the optimiser's name: supported is its isSupported, read once.
 */
public final class ConscryptPlatform {
    public static final boolean supported = okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported();

    private ConscryptPlatform() {
    }
}
