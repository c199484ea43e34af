package app.resetpassword

import app.core.ErrorResult
import app.core.SuspendStep
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import kotlin.coroutines.Continuation

/**
 * Sets the new password with the e-mail address and code the screen was opened with (POST
 * account/ResetPassword). Every path ends TAG_RESET_PASSWORD progress. The answer reaches liveData;
 * a refused password reaches errorLiveData with its code (1, 2, 4, 5: the field to mark).
 */
suspend fun ResetPasswordViewModel.resetPassword(newPassword: String, confirmPassword: String) {
    try {
        // resetPassword2 sends its first value as the e-mail address and its second as the code.
        val response = userDomain.resetPassword2(email, code, newPassword, confirmPassword)
        progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_RESET_PASSWORD"))
        if (response?.isResponseOk() == true) {
            liveData.postValue(response)
        } else {
            PeltadexApplication.instance.reportError(AppException(response?.meta?.error_message))
        }
    } catch (e: AppException) {
        progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_RESET_PASSWORD"))
        errorLiveData.postValue(ErrorResult(e))
    } catch (ex: Exception) {
        progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_RESET_PASSWORD"))
        PeltadexApplication.instance.reportError(ex)
    }
}

/** The form the reset button launches: it runs resetPassword with the new and confirmed password. */
class PasswordResetContinuation(
    viewModel: ResetPasswordViewModel,
    newPassword: String,
    confirmPassword: String,
    completion: Continuation<*>?,
) : SuspendStep({ viewModel.resetPassword(newPassword, confirmPassword) })
