package d5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * kotlinx.coroutines.GlobalScope under the optimiser's short name: k is the one instance and it
 * hands on to GlobalScope's context.
 */
public final class L_2 implements CoroutineScope {
    public static final L_2 k = new L_2();

    private L_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
