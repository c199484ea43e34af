package d5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders under the optimiser's names; each hands on to kotlinx.coroutines.BuildersKt.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * launch$default: bit 1 of defaultsMask leaves the context empty, bit 2 starts the coroutine the default way.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** CoroutineScopeKt.CoroutineScope: a scope over the given context. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** CoroutineScopeKt.CoroutineScope: a scope over the given context. */
    public static CoroutineScope scope(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** runBlocking$default: runs the block on this thread's event loop and waits for its result. */
    public static Object runBlocking(Function2 block) {
        return v_2.k(block);
    }

    /** CoroutineScopeKt.CoroutineScope: a scope over the given context. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
