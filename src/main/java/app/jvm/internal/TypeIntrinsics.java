/*
 * Runtime type checks that fail with a ClassCastException naming the rejected class and the Kotlin
 * type it was checked against. asMutableCollection rejects collections carrying KMappedMarker
 * without KMutableCollection. asFunction2 accepts null or a Function whose arity works out to 2.
 * Both build their errors through throwClassCastException, which also passes each exception to
 * Intrinsics.sanitizeStackTrace before throwing it.
 */
package app.jvm.internal;

import app.Function;
import app.jvm.functions.ClickAction;
import app.jvm.functions.Function1;
import app.jvm.functions.Function2;
import app.jvm.internal.markers.KMappedMarker;
import app.jvm.internal.markers.KMutableCollection;

import java.util.Collection;

public abstract class TypeIntrinsics {
    public static Collection asMutableCollection(Collection arg) {
        if ((arg instanceof KMappedMarker) && !(arg instanceof KMutableCollection)) {
            throwClassCastException(arg, "kotlin.collections.MutableCollection");
            // throwClassCastException always throws, so this statement is never reached; it only
            // tells the compiler that the branch ends.
            throw null;
        }
        try {
            return (Collection) arg;
        } catch (ClassCastException e) {
            Intrinsics.sanitizeStackTrace(e, TypeIntrinsics.class.getName());
            throw e;
        }
    }

    public static void asFunction2(Object arg) {
        if (arg != null) {
            // Arity comes from getArity for an ArityFunction, otherwise 0, 1 or 2 for ClickAction,
            // Function1 or Function2, otherwise -1. For example, a plain Function1 gives 1 and is
            // rejected, and so is any object that isn't a Function.
            if ((!(arg instanceof Function)) || (arg instanceof ArityFunction ? ((ArityFunction) arg).getArity() : arg instanceof ClickAction ? 0 : arg instanceof Function1 ? 1 : arg instanceof Function2 ? 2 : -1) != 2) {
                throwClassCastException(arg, "kotlin.jvm.functions.Function2");
                throw null;
            }
        }
    }

    public static void throwClassCastException(Object obj, String str) {
        // The message names the runtime class, e.g. "java.lang.String cannot be cast to
        // kotlin.jvm.functions.Function2"; a null obj is reported as "null".
        String string = obj == null ? "null" : obj.getClass().getName();
        ClassCastException exception = new ClassCastException(string + " cannot be cast to " + str);
        Intrinsics.sanitizeStackTrace(exception, TypeIntrinsics.class.getName());
        throw exception;
    }

}
