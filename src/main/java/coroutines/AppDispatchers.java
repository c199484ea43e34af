package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers under the name the code calls it by.
 */
public final class AppDispatchers {
    private AppDispatchers() {
    }

    /** Dispatchers.IO */
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
