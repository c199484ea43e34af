/*
 * Exposes the Default coroutine dispatcher as a static field for Java callers; the class cannot be
 * instantiated.
 */
package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers.Default under another name.
 */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private CoroutineDispatchers() {
    }
}
