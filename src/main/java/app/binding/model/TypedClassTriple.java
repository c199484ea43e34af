/*
 * Immutable grouping of an owner class, a value class and a Codec, all set once in the
 * constructor.
 */
package app.binding.model;

import app.binding.codec.Codec;

public final class TypedClassTriple {
    public final Class ownerType;
    public final Class valueType;
    public final Codec codec;

    public TypedClassTriple(Class ownerType, Class valueType, Codec codec) {
        this.ownerType = ownerType;
        this.valueType = valueType;
        this.codec = codec;
    }
}
