package app;

/**
 * Marks a function value (kotlin.Function).
 */
public interface Function<R> extends kotlin.Function<R> {
}
