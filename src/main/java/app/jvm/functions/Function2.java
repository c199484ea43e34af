package app.jvm.functions;

import app.Function;

/**
 * A function of two arguments (kotlin.jvm.functions.Function2).
 */
public interface Function2<P1, P2, R> extends Function<R>, kotlin.jvm.functions.Function2<P1, P2, R> {
}
