package app.jvm.functions;

import app.Function;

/**
 * A function of one argument (kotlin.jvm.functions.Function1).
 */
public interface Function1<P1, R> extends Function<R>, kotlin.jvm.functions.Function1<P1, R> {
}
