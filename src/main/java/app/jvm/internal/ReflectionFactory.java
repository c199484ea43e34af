package app.jvm.internal;

/**
 * The plain reflection factory (kotlin.jvm.internal.ReflectionFactory) under this package's name.
 */
public class ReflectionFactory extends kotlin.jvm.internal.ReflectionFactory {
}
