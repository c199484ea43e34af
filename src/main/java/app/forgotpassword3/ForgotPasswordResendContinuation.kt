/*
 * Runs the anonymous-email check for a resend request and reports the outcome through the view
 * model's LiveData fields. The class below wraps the extension function as a SuspendStep so
 * callers can launch it. Each path posts an END progress status tagged TAG_FORGOT_PASSWORD. Only a
 * response that passes isResponseOk reaches statusLiveData.
 */
package app.forgotpassword3

import app.core.ErrorResult
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import app.core.SuspendStep
import kotlin.coroutines.Continuation

suspend fun EmailViewModel.resendForgotPassword(
    emailAddress: String
) {
    try {
        // success
        val response = userDomain.checkAnonymousEmail(emailAddress)
        // A null response makes !! throw NullPointerException, which the Exception branch below
        // handles.
        if (response?.isResponseOk()!!) {
            progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_FORGOT_PASSWORD"))
            statusLiveData.postValue(response)

            // failure
        } else {
            // On a non-OK response, observers see only the END status. The error message goes to
            // reportError, not to errorLiveData.
            progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_FORGOT_PASSWORD"))
            PeltadexApplication.instance
                .reportError(AppException(response?.meta?.error_message))
        }

    } catch (e: AppException) {
        // Only an AppException reaches errorLiveData as an ErrorResult.
        errorLiveData.postValue(ErrorResult(e))
        progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_FORGOT_PASSWORD"))
    } catch (ex: Exception) {
        progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_FORGOT_PASSWORD"))
        PeltadexApplication.instance.reportError(ex)
    }
}

/** The form callers build and launch: it runs resendForgotPassword. */
class ForgotPasswordResendContinuation(viewModel: EmailViewModel, emailAddress: String, completion: Continuation<*>?) :
    SuspendStep({ viewModel.resendForgotPassword(emailAddress) })
