/*
 * Fetches all message threads and publishes them through ContactListBottomSheet's LiveData, and
 * wraps the fetch as a coroutine body for Java launchers. Every outcome ends the progress tagged
 * "Main", which sets it apart from the subject search's "Sub". A failed response also posts an
 * ErrorResult built from the response meta. Exceptions are reported, not rethrown.
 */
package app.messages

import app.core.ErrorResult
import di.AppComponentProvider

import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

suspend fun ContactListBottomSheet.loadThreads() {
    try {
        val response = messageManager.fetchMessageThreads()
        // A null response throws at the !!, and that exception is caught and reported below.
        if (response?.isResponseOk()!!) {
            progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
            threadsLiveData.postValue(response.data)
        } else {
            errorLiveData.postValue(
                ErrorResult(AppException(response.meta?.code, response.meta?.error_message))
            )
            progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
        }
    } catch (e: Exception) {
        progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
        AppComponentProvider.getAppComponent().reportError(e)
    }
}

/**
 * loadThreads as a coroutine body that Java callers can launch; completion is the unused slot of
 * the launcher's calling form and is always null.
 */
class LoadThreadsSuspendLambda(private val viewModel: ContactListBottomSheet, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadThreads()
}
