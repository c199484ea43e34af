/*
 * Fetches the full contact list for the message compose screen and reports the outcome through the
 * view model's LiveData fields. The private extension does the work, and the LoadContactsSuspend
 * class wraps it as a suspend function value so it can be launched as a coroutine body. Every path
 * posts an END progress status tagged "Sub" first, so the loading indicator is cleared whether the
 * call succeeds, fails or throws.
 */
package app.messages.compose

import app.core.ErrorResult
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.ResponseContacts
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeViewModel
import di.AppComponentProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun MessageComposeViewModel.loadContactsSuspend() {
    try {
        val response: ResponseContacts? =
            this.messageDomain.fetchAllContacts()
        // A null response makes the !! throw, so that case goes to the catch below rather than to
        // the error branch.
        if (response?.isResponseOk()!!) {
            this@loadContactsSuspend.progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Sub"))
            this@loadContactsSuspend.sendResult.postValue(response.data)
        } else {
            this@loadContactsSuspend.progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Sub"))
            this@loadContactsSuspend.result.postValue(ErrorResult(AppException(response?.meta?.code, response.meta?.error_message)))
        }
    } catch (e: Exception) {
        this@loadContactsSuspend.progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Sub"))
        AppComponentProvider.getAppComponent().reportError(e)
    }
}

/**
 * loadContactsSuspend as a coroutine body that Java callers can launch; completion is always null.
 */
class LoadContactsSuspend(private val viewModel: MessageComposeViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadContactsSuspend()
}
