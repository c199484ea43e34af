/*
 * Cache key that combines the night-mode bits with an app-version key. Equality, hashing and the
 * disk digest all use both, so a theme switch or a new app version gives a different cache entry.
 */
package signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * The cache signature of a bundled drawable (Glide's AndroidResourceSignature): the night-mode
 * bits of the configuration and the app-version key.
 */
public final class ResourceSignature implements Key {
    public final int nightMode;
    public final Key applicationVersion;

    public ResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceSignature && nightMode == ((ResourceSignature) o).nightMode
                && applicationVersion.equals(((ResourceSignature) o).applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        applicationVersion.updateDiskCacheKey(messageDigest);
        // The night mode is appended as four big-endian bytes after the version key's bytes; for
        // example, 32 adds 00 00 00 20.
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }
}
