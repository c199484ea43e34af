package signature;

import java.util.concurrent.ConcurrentHashMap;

import load.CacheKey;

/**
 * The app-version part of a bundled drawable's cache signature (as Glide's
 * ApplicationVersionSignature keeps it): one key per package name.
 */
public final class AppVersionSignature {
    private AppVersionSignature() {
    }

    public static final ConcurrentHashMap<String, CacheKey> keysByPackage = new ConcurrentHashMap<>();
}
