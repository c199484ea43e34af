package d5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines.BuildersKt under the optimiser's short name (same as CoroutineLauncher).
 */
public final class v_2 {
    private v_2() {
    }

    /** CoroutineScopeKt.CoroutineScope: a scope running in the given context. */
    public static CoroutineScope a(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** launch$default */
    public static Job h(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return CoroutineLauncher.launch(scope, context, block, defaultsMask);
    }

    /** runBlocking$default: runs the block on this thread's event loop and waits for its result. */
    public static Object k(Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
