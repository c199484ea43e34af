package d5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers under the optimiser's short name.
 */
public final class D_2 {
    private D_2() {
    }

    /** Dispatchers.Default */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    /** Dispatchers.IO */
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
