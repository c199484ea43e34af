package app.jvm.functions;

import app.Function;

/**
 * A function of no arguments (kotlin.jvm.functions.Function0).
 */
public interface ClickAction<R> extends Function<R>, kotlin.jvm.functions.Function0<R> {
}
