/*
 * Registers the messaging token with the service's repository. On failure, it logs only a fixed
 * message without the exception and does not rethrow, so callers never see the error.
 */
package app.notification

import android.util.Log
import com.peltadex.tenancyapp.service.PeltadexMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NotificationRegistrationTask(
    private val service: PeltadexMessagingService,
    private val token: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Started by launch as its block.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            service.repository.registerToken2(token)
        } catch (e: Exception) {
            Log.e("CP", "Notification registration failed.")
        }
    }
}
