package app.core

import kotlin.jvm.internal.Ref

suspend fun runCredentialsAwait(
    response: Ref.ObjectRef<Any?>,
    session: AuthSession
) {
    val credentialsManager = session.credManager

    // The result goes back through the caller's ref; this function itself returns Unit.
    response.element = credentialsManager.awaitCredentials()
}
