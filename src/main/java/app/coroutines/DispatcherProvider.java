/*
 * Exposes the coroutine IO dispatcher as a static field for Java callers; it has no instances.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers as used from Java.
 */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    /** Dispatchers.IO */
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
