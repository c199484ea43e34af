package N4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda of two arguments, the receiver
 * scope and the continuation) under the optimiser's short name.
 */
public abstract class j_2 extends SuspendLambda {
    public j_2(Continuation<Object> completion) {
        super(2, completion);
    }
}
