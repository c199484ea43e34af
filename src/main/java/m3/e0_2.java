package m3;

import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * An immutable map (Guava's ImmutableMap under a short name): lookups hand on to the wrapped map.
 */
public final class e0_2<K, V> extends AbstractMap<K, V> {
    private final ImmutableMap<K, V> map;

    public e0_2(ImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
