/*
 * A Function that reports through getArity how many parameters it takes.
 */
package app.jvm.internal;

import app.Function;

public interface ArityFunction extends Function {
    int getArity();
}
