package J4;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under the optimiser's short name.
 */
public final class h {
    private h() {
    }

    /** CollectionsKt.contains: whether the iterable holds element. */
    public static <T> boolean g0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }
}
