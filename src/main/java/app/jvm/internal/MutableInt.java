/*
 * Mutable holder for one int; toString prints the value, e.g. "42".
 */
package app.jvm.internal;

import java.io.Serializable;

public final class MutableInt implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
