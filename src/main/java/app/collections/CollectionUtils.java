package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection helpers under the app's name; each hands on to kotlin.collections.CollectionsKt.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * joinToString$default: the elements, each through transform, between prefix and postfix with separator.
     * The defaults mask leaves limit (-1, no limit) and truncated ("...") at Kotlin's defaults.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** mapOf: a map of the pairs' firsts to their seconds, in the pairs' order. */
    public static java.util.HashMap mapOf(app.tuples.Pair[] pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(pairs.length);
        for (app.tuples.Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** collectionSizeOrDefault: the size of a collection, or 10 for any other iterable. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }
}
