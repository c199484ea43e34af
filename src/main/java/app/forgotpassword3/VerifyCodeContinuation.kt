package app.forgotpassword3

import app.core.ErrorResult
import app.core.SuspendStep
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.validateemail.ValidateEmailCodeRequest
import kotlin.coroutines.Continuation

/**
 * Checks the code typed on the verify-email screen (POST Account/ValidateEmailVerificationCode).
 * Every path ends TAG_VERIFY_EMAIL progress. A right code posts the success message id to
 * responseLiveData; a code the server refuses is reported with the server's message.
 */
suspend fun EmailViewModel.verifyEmailCode(email: String?, code: String) {
    try {
        val request = ValidateEmailCodeRequest().apply {
            email_address = email
            verification_code = code
        }
        val response = userDomain.userRepository.remoteDataSource.apiService.validateEmailVerificationCode(request)
        if (response?.isResponseOk() == true && response.data?.status_code == true) {
            progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_VERIFY_EMAIL"))
            responseLiveData.postValue(R.string.email_verified_successfully)
        } else {
            progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_VERIFY_EMAIL"))
            errorLiveData.postValue(ErrorResult(AppException(response?.data?.response_message ?: response?.meta?.error_message)))
        }
    } catch (e: AppException) {
        progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_VERIFY_EMAIL"))
        errorLiveData.postValue(ErrorResult(e))
    } catch (ex: Exception) {
        progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "TAG_VERIFY_EMAIL"))
        PeltadexApplication.instance.reportError(ex)
    }
}

/** The form EmailViewModel.verifyCode launches: it runs verifyEmailCode. */
class VerifyCodeContinuation(viewModel: EmailViewModel, email: String?, code: String, completion: Continuation<*>?) :
    SuspendStep({ viewModel.verifyEmailCode(email, code) })
