/*
 * Searches message threads by subject and publishes the result through ContactListBottomSheet's
 * LiveData fields. The search is also wrapped as a coroutine body for Java launchers. Every path
 * ends the progress tagged "Sub". A failed response posts an ErrorResult. An AppException with
 * code 1 falls back to loading all threads, and any other exception is reported.
 */
package app.messages

import app.core.ErrorResult
import di.AppComponentProvider

import androidx.lifecycle.viewModelScope

import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ContactListBottomSheet.loadSubjectThreads(subject: String) {
    try {
        val response = messageManager.searchMessageThreads(subject)
        // A null response makes the !! throw a NullPointerException. The generic catch below takes
        // it and reports it.
        if (response?.isResponseOk()!!) {
            progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Sub"))
            searchQuery = subject
            isSearching = true
            threadsLiveData.postValue(response.data)
        } else {
            errorLiveData.postValue(
                ErrorResult(AppException(response.meta?.code, response.meta?.error_message))
            )
            progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Sub"))
        }
    } catch (e: AppException) {
        progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Sub"))
        // Only error code 1 is handled here; any other app error propagates
        if (e.code == null || e.code != 1) {
            throw e
        }
        // The fallback is launched as a separate coroutine on the main dispatcher, so this
        // function returns without waiting for the full list.
        viewModelScope.launch(Dispatchers.Main) {
            loadThreads()
        }
    } catch (e: Exception) {
        progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Sub"))
        AppComponentProvider.getAppComponent().reportError(e)
    }
}

/**
 * loadSubjectThreads as a coroutine body that Java callers can launch; completion is always null.
 */
class LoadSubjectThreadsSuspendLambda(
    private val viewModel: ContactListBottomSheet,
    private val subject: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSubjectThreads(subject)
}
