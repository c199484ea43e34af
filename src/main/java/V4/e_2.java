package V4;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under the optimiser's short names; each hands on to
 * kotlin.jvm.internal.Intrinsics (or CollectionToArray).
 */
public final class e_2 {
    private e_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** The prefix followed by the value, as Kotlin's string templates build it. */
    public static String k(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Object[] m(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] n(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
