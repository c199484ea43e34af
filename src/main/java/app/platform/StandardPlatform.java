package app.platform;

import okhttp3.internal.platform.BouncyCastlePlatform;

/**
 * okhttp's BouncyCastlePlatform under the optimiser's name: supported is its isSupported, read once.
 */
public final class StandardPlatform {
    public static final boolean supported = BouncyCastlePlatform.Companion.isSupported();

    private StandardPlatform() {
    }
}
