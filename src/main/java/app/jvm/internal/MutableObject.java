/*
 * Mutable holder for one object; toString gives "null" when value is null.
 */
package app.jvm.internal;

import java.io.Serializable;

public final class MutableObject implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
