/*
 * Immutable pairing of a class with a Handler2, both set once in the constructor.
 */
package app.binding.model;

import app.binding.codec.Handler2;

public final class ClassHandlerPair {
    public final Class type;
    public final Handler2 handler;

    public ClassHandlerPair(Class type, Handler2 handler) {
        this.type = type;
        this.handler = handler;
    }
}
