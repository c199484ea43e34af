/*
 * Cache key that wraps one string. Equality and hash follow the string, and the disk digest
 * receives the string's bytes encoded in the CHARSET that CacheKey supplies.
 */
package signature;

import java.security.MessageDigest;

import load.CacheKey;

/**
 * A cache key made of one string (Glide's ObjectKey for a string).
 */
public final class StringKey implements CacheKey {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringKey && value.equals(((StringKey) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(value.getBytes(CHARSET));
    }
}
