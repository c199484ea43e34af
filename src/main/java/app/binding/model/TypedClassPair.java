/*
 * Immutable pairing of a class with a TypeDescriptor; both fields are public and final.
 */
package app.binding.model;

import app.binding.codec.TypeDescriptor;

public final class TypedClassPair {
    public final Class type;
    public final TypeDescriptor descriptor;

    public TypedClassPair(Class type, TypeDescriptor descriptor) {
        this.type = type;
        this.descriptor = descriptor;
    }
}
