package app.notification

import android.util.Log
import com.peltadex.tenancyapp.service.PeltadexMessagingService

class NotificationRegistrationTask(
    private val service: PeltadexMessagingService,
    private val token: String,
) {
    suspend fun run() {
        try {
            service.baseDomain.registerToken2(token)
        } catch (e: Exception) {
            // Any failure is only logged, without its exception, and never reaches the caller.
            Log.e("CP", "Notification registration failed.")
        }
    }
}
