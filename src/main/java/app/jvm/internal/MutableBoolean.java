/*
 * Mutable holder for one boolean; toString prints the value, e.g. "true".
 */
package app.jvm.internal;

import java.io.Serializable;

public final class MutableBoolean implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
