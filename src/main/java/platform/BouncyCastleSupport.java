package platform;

import okhttp3.internal.platform.BouncyCastlePlatform;

/**
 * okhttp's BouncyCastlePlatform.isSupported under the optimiser's name: whether the BouncyCastle
 * JSSE provider can be loaded.
 */
public final class BouncyCastleSupport {
    public static final boolean isAvailable = BouncyCastlePlatform.Companion.isSupported();

    private BouncyCastleSupport() {
    }
}
