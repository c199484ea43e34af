package J4;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * kotlin.collections array helpers under the optimiser's short name.
 */
public final class i_2 {
    private i_2() {
    }

    /** ArraysKt.asList */
    public static <T> List<T> c0(T[] array) {
        return ArraysKt.asList(array);
    }

    /** CollectionsKt.arrayListOf: a new ArrayList of the elements. */
    public static <T> java.util.ArrayList<T> a0(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
