/*
 * Supplies a value chosen by kind: kind 0 returns a Player's output field, and any other kind
 * builds a Module from a Class.
 */
package playback;

import l3.ValueProvider;
import x0.Module;

public final class ValueSupplier implements ValueProvider {
    public final int kind;
    public final Object source;

    public ValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((Player) this.source).output;
            default:
                Class klass = (Class) this.source;
                try {
                    // Uses the public no-argument constructor; any reflective or cast failure is
                    // rethrown wrapped in IllegalStateException.
                    return (Module) klass.getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
