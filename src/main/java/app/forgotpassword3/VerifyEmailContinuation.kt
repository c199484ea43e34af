/*
 * Asks userDomain to verify an email and reports the outcome through the view model's LiveData
 * fields. Each path posts an END progress status tagged TAG_VERIFY_EMAIL. On success only
 * data.response_message goes to messageLiveData, not the whole response. The class below wraps the
 * call as a SuspendStep.
 */
package app.forgotpassword3

import app.core.ErrorResult
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import app.core.SuspendStep
import kotlin.coroutines.Continuation

suspend fun EmailViewModel.verifyEmailAddress(email: String) {
    try {
        // success
        val response = userDomain.verifyEmail(email)
        // A null response throws NullPointerException from !!, which the Exception branch handles.
        if (response?.isResponseOk()!!) {
            progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_VERIFY_EMAIL"))
            messageLiveData.postValue(response?.data?.response_message)

            // failure
        } else {
            progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_VERIFY_EMAIL"))
            PeltadexApplication.instance
                .reportError(AppException(response?.meta?.error_message))
        }

    } catch (e: AppException) {
        progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_VERIFY_EMAIL"))
        // Only an AppException reaches errorLiveData. Other exceptions and non-OK responses go to
        // reportError instead.
        errorLiveData.postValue(ErrorResult(e))
    } catch (ex: Exception) {
        progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_VERIFY_EMAIL"))
        PeltadexApplication.instance.reportError(ex)
    }
}

/** The form callers build and launch: it runs verifyEmailAddress. */
class VerifyEmailContinuation(viewModel: EmailViewModel, email: String, completion: Continuation<*>?) :
    SuspendStep({ viewModel.verifyEmailAddress(email) })
