/*
 * Declares a source-only annotation that exposes the shared StatusSets instance as a constant.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Defaults {
    StatusSets defaults = StatusSets.INSTANCE;
}
