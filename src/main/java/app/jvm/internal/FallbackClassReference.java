/*
 * Class reference that always resolves to CoroutineLauncher. Any two instances compare equal, all
 * share CoroutineLauncher.class's hash code, and toString adds a note that Kotlin reflection is
 * not available.
 */
package app.jvm.internal;

import d5.CoroutineLauncher;

public final class FallbackClassReference implements ClassProvider {

    @Override
    public final Class getJavaClass() {
        return CoroutineLauncher.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FallbackClassReference) {
            ((FallbackClassReference) other).getClass();
            if (CoroutineLauncher.class.equals(CoroutineLauncher.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return CoroutineLauncher.class.hashCode();
    }

    @Override
    public final String toString() {
        // Class.toString adds a "class " prefix, giving e.g. "class d5.CoroutineLauncher (Kotlin
        // reflection is not available)".
        return CoroutineLauncher.class.toString() + " (Kotlin reflection is not available)";
    }
}
