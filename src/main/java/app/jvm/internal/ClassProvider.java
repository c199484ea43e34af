/*
 * Anything that can return the Java Class it refers to.
 */
package app.jvm.internal;

public interface ClassProvider {
    Class getJavaClass();
}
