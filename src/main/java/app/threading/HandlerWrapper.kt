package app.threading

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** A coroutine dispatcher over [handler] (kotlinx.coroutines.android.HandlerContext, made through its public factory). */
class HandlerWrapper(handler: Handler) {
    val dispatcher: HandlerDispatcher = handler.asCoroutineDispatcher()
}
