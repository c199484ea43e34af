package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/** Creates async [Handler]s and tries to wrap one for the main looper when first loaded. */
object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * For a given [looper], creates an asynchronous [Handler], falling back to
     * `Handler(looper)` when the hidden async constructor is missing.
     */
    fun createHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Handler.createAsync is looked up reflectively.
            Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            // Hidden Handler(Looper, Callback, boolean) constructor, called with async = true.
            try {
                // Hidden three-argument constructor; the last argument, true, makes the handler
                // asynchronous.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                    .newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // This fallback handler is not asynchronous.
                Handler(looper)
            }
        }

    /**
     * Runs once, on first access to the object; on P and later a missing createAsync throws here
     * and is discarded too.
     */
    init {
        // A failure is swallowed; the created wrapper is not kept.
        runCatching {
            HandlerWrapper(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }
}
