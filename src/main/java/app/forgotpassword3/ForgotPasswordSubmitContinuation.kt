/*
 * Sends an email to validateEmail2 and reports the outcome through the view model's LiveData
 * fields, with the same success, failure and catch layout as the resend flow. The class below
 * wraps the extension function as a SuspendStep for callers to launch. Only an OK response reaches
 * statusLiveData.
 */
package app.forgotpassword3

import app.core.ErrorResult
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import app.core.SuspendStep
import kotlin.coroutines.Continuation

suspend fun EmailViewModel.submitForgotPassword(email: String) {
    try {
        // success
        val response = userDomain.validateEmail2(email)
        // A null response throws NullPointerException from !!, which lands in the Exception
        // branch.
        if (response?.isResponseOk()!!) {
            progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_FORGOT_PASSWORD"))
            statusLiveData.postValue(response)

            // failure
        } else {
            // A non-OK response ends progress and sends its error message to reportError only.
            progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_FORGOT_PASSWORD"))
            PeltadexApplication.instance
                .reportError(AppException(response?.meta?.error_message))
        }

    } catch (e: AppException) {
        // This END status carries no tag. The error is rewrapped as a new AppException that keeps
        // only e.message, with a first argument of 0.
        progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END))
        errorLiveData.postValue(ErrorResult(AppException(0, e.message)))
    } catch (ex: Exception) {
        progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_FORGOT_PASSWORD"))
        PeltadexApplication.instance.reportError(ex)
    }
}

/** The form callers build and launch: it runs submitForgotPassword. */
class ForgotPasswordSubmitContinuation(viewModel: EmailViewModel, email: String, completion: Continuation<*>?) :
    SuspendStep({ viewModel.submitForgotPassword(email) })
