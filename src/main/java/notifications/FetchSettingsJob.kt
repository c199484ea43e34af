package notifications

import app.notification2.NotificationViewModelState
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.notifications.ResponseNotificationSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's notification settings (GET PushNotification/GetPushNotificationSetting) into
 * the state's settingsLiveData, then ends its progress. A failed load is reported and leaves the
 * switches as they are.
 */
class FetchSettingsJob(
    private val state: NotificationViewModelState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Started by launch as its block.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val response = state.viewModel.fetchNotificationSettings() as ResponseNotificationSettings?
            response?.data?.let { state.settingsLiveData.postValue(it) }
        } catch (e: Exception) {
            PeltadexApplication.instance.reportError(e)
        }
        state.progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END))
    }
}
