/*
 * Loads every message in the detail screen's thread and publishes them to the view model's
 * messages LiveData. The private extension reads the thread id and the stored profile's company
 * reference, then calls the API service directly through the message repository's remote data
 * source. LoadAllMessagesSuspend exposes this as a suspend function value for launching. Progress
 * is marked END, with no tag, on each path.
 */
package messages.compose.navigation

import app.core.ErrorResult
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.ResponseMessage
import di.AppComponentProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import messagedetails.MessageDetailsViewModel

private suspend fun MessageDetailsViewModel.loadAllMessagesSuspend() {
    try {
        // A null threadId or company_reference throws here, so the catch ends progress and reports
        // the error before any request is made.
        val currentThreadId = threadId!!
        val profile = this.messageDomain.getBaseRepository().getProfile()
        val messageRepository = this.messageDomain.messageRepository
        val companyReference = profile.company_reference!!
        val response: ResponseMessage? =
            messageRepository.getRemoteDataSource().apiService.getAllMessages(companyReference, currentThreadId)
        if (response?.isResponseOk()!!) {
            this@loadAllMessagesSuspend.progressStatus.postValue(ProgressStatusModel(ProgressStatus.END))
            this@loadAllMessagesSuspend.messages.postValue(response.data)
        } else {
            // On a non-OK reply the error goes to result before progress is ended.
            this@loadAllMessagesSuspend.result.postValue(ErrorResult(AppException(response?.meta?.code, response.meta?.error_message)))
            this@loadAllMessagesSuspend.progressStatus.postValue(ProgressStatusModel(ProgressStatus.END))
        }
    } catch (e: Exception) {
        this@loadAllMessagesSuspend.progressStatus.postValue(ProgressStatusModel(ProgressStatus.END))
        AppComponentProvider.getAppComponent().reportError(e)
    }
}

/**
 * loadAllMessagesSuspend as a coroutine body that Java callers can launch; completion is always
 * null.
 */
class LoadAllMessagesSuspend(private val viewModel: MessageDetailsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAllMessagesSuspend()
}
