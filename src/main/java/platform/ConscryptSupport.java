package platform;

import okhttp3.internal.platform.ConscryptPlatform;

/**
 * okhttp's ConscryptPlatform.isSupported under the optimiser's name: whether a Conscrypt of at
 * least 2.1.0 can be loaded.
 */
public final class ConscryptSupport {
    public static final boolean isAvailable = ConscryptPlatform.Companion.isSupported();

    private ConscryptSupport() {
    }
}
