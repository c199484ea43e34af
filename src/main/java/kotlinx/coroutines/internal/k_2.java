package kotlinx.coroutines.internal;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * MainDispatcherLoader under the optimiser's short name: a is the main-thread dispatcher
 * (Dispatchers.Main).
 */
public final class k_2 {
    private k_2() {
    }

    public static final MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
