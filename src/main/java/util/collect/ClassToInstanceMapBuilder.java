package util.collect;

import com.google.common.collect.ImmutableMap;

/**
 * Collects class-to-provider entries and builds them into an immutable map; a class put twice is
 * rejected when the map is built.
 */
public final class ClassToInstanceMapBuilder {
    private final ImmutableMap.Builder<Object, Object> builder;
    public final int kind;

    public ClassToInstanceMapBuilder(int expectedSize, int kind) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
        this.kind = kind;
    }

    public void put(Object key, Object value) {
        builder.put(key, value);
    }

    public m3.e0_2 build() {
        return new m3.e0_2<>(builder.buildOrThrow());
    }
}
