/*
 * Wraps a kotlin.jvm.internal.ClassReference for one Java class. getJavaClass, equals, hashCode
 * and toString each hand on to that wrapped reference.
 */
package app.jvm.internal;

import kotlin.jvm.internal.ClassReference;

/**
 * A class reference; hands on to kotlin.jvm.internal.ClassReference.
 */
public final class KotlinClassReference implements ClassProvider {
    private final ClassReference reference;

    public KotlinClassReference(Class jClass) {
        this.reference = new ClassReference(jClass);
    }

    @Override
    public Class getJavaClass() {
        return this.reference.getJClass();
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their wrapped references are; an object of any other type, a
        // bare ClassReference included, is never equal.
        return other instanceof KotlinClassReference && this.reference.equals(((KotlinClassReference) other).reference);
    }

    @Override
    public int hashCode() {
        return this.reference.hashCode();
    }

    @Override
    public String toString() {
        return this.reference.toString();
    }
}
