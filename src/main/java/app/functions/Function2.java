package app.functions;

/**
 * A function of two arguments (kotlin.jvm.functions.Function2) over plain objects: the form the
 * coroutine bodies written as classes implement.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
