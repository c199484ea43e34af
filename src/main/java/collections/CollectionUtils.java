package collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's ArraysKt.joinToString under the name the picker uses.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The elements joined with separator, each written through transform. */
    public static String join(Object[] elements, String separator, Function1 transform) {
        return ArraysKt.joinToString(elements, separator, "", "", -1, "...", transform);
    }
}
