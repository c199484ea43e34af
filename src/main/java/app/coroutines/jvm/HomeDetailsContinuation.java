package app.coroutines.jvm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda of arity 2 (a `suspend CoroutineScope.() -> Any?` block) under the name
 * the first commit gives it.
 */
public abstract class HomeDetailsContinuation extends SuspendLambda {
    protected HomeDetailsContinuation(Continuation completion) {
        super(2, completion);
    }
}
