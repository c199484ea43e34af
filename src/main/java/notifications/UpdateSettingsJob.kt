package notifications

import app.notification2.NotificationViewModelState
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.source.remote.requestresponse.notifications.RequestNotificationSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the switch states (POST PushNotification/UpdatePushNotificationSetting). A failed save is
 * reported only.
 */
class UpdateSettingsJob(
    private val state: NotificationViewModelState,
    private val request: RequestNotificationSettings,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Started by launch as its block.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            state.viewModel.saveNotificationSettings2(request)
        } catch (e: Exception) {
            PeltadexApplication.instance.reportError(e)
        }
    }
}
