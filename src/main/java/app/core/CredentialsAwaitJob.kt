/*
 * Suspends until the session's credentials manager returns credentials and writes them into a
 * shared mutable holder; CredentialsAwaitJob wraps that call as a SuspendStep.
 */
package app.core

import kotlin.coroutines.Continuation

suspend fun runCredentialsAwait(
    response: app.jvm.internal.MutableObject,
    session: AuthSession
) {
    val credentialsManager = session.credentialsManager

    response.value = credentialsManager.awaitCredentials()
}

/** AuthSession's form of the step: it runs runCredentialsAwait. */
class CredentialsAwaitJob(response: app.jvm.internal.MutableObject, session: AuthSession, completion: Continuation<*>?) :
    SuspendStep({ runCredentialsAwait(response, session) })
