package messages.compose.navigation

import app.core.ErrorResult
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.ResponseMessage
import di.AppComponentProvider

private suspend fun MessageListViewModel.loadAllMessagesSuspend() {
    try {
        // A null threadId or company_reference throws here, and the catch block ends progress and
        // reports the error.
        val currentThreadId = threadId!!
        val profile = this.repository.getProfileStore().getProfile()
        val messageRepository = this.repository.messageRepository
        val companyReference = profile.company_reference!!
        val response: ResponseMessage? =
            messageRepository.getRemoteDataSource().getApiService().getAllMessages(companyReference, currentThreadId)
        // A null response also throws at this check. A response that is not ok posts an
        // ErrorResult before ending progress.
        if (response?.isResponseOk()!!) {
            this@loadAllMessagesSuspend.progressStatus.i(ProgressStatusModel(ProgressStatus.END))
            this@loadAllMessagesSuspend.messages.i(response.data)
        } else {
            this@loadAllMessagesSuspend.result.i(ErrorResult(AppException(response?.meta?.code, response.meta?.error_message)))
            this@loadAllMessagesSuspend.progressStatus.i(ProgressStatusModel(ProgressStatus.END))
        }
    } catch (e: Exception) {
        this@loadAllMessagesSuspend.progressStatus.i(ProgressStatusModel(ProgressStatus.END))
        AppComponentProvider.getAppComponent().reportError(e)
    }
}
