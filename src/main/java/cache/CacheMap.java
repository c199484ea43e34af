package cache;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.MultiValueHolder;

/**
 * A least-recently-used map holding at most the owner's number of entries; the eldest entry
 * goes when one more is put.
 */
public final class CacheMap extends LinkedHashMap<Object, Object> {
    private final MultiValueHolder owner;

    public CacheMap(MultiValueHolder owner, int initialCapacity) {
        super(initialCapacity, 0.75f, true);
        this.owner = owner;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > owner.number;
    }
}
