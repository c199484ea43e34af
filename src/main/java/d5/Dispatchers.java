/*
 * Exposes the coroutine library's IO and Default dispatchers as static fields, which are set once
 * when the class is first loaded.
 */
package d5;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines.Dispatchers under another name.
 */
public final class Dispatchers {
    private Dispatchers() {
    }

    /** Dispatchers.IO */
    public static final CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();

    /** Dispatchers.Default */
    public static final CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
}
