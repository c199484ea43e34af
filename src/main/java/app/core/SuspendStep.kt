package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine step that callers build as an object and hand to launch/async/runBlocking (a
 * `suspend CoroutineScope.() -> Any?` block as a Function2), running the suspend body it wraps.
 */
open class SuspendStep(private val body: suspend CoroutineScope.() -> Any?) :
    (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)
}
