package app.messages

import app.core.ErrorResult
import app.di.AppComponentProvider

import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel

suspend fun ContactListBottomSheet.loadThreads() {
    try {
        val response = messageManager.fetchMessageThreads()
        // A null response throws from !!, and the generic catch below handles it.
        if (response?.isResponseOk()!!) {
            // Progress is ended on every path, tagged "Main" to tell it apart from the subject
            // search's "Sub".
            progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
            threadsLiveData.postValue(response.data)
        } else {
            errorLiveData.postValue(
                ErrorResult(AppException(response.meta?.code, response.meta?.error_message))
            )
            progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
        }
    } catch (e: Exception) {
        // Failures are only logged here, not posted to errorLiveData.
        progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
        AppComponentProvider.errorLogger().logException(e)
    }
}
