/*
 * Sends an access token, the stored invitation code and the remember-me flag to the remote API,
 * then passes any returned data to verifyAccount. Each failure path sets the progress state to
 * END. App errors reach errorLiveData, while missing data and other exceptions are reported
 * through the application object.
 */
package login

import kotlin.coroutines.Continuation
import app.core.SuspendStep
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.sociallogin.RequestSendSocialLogin
import app.core.ErrorResult

suspend fun LoginViewModel.socialLoginCoroutine(
    provider: String,
    accessToken: String,
    rememberMe: Boolean
) {
    try {
        val remote = userDomain.userRepository.remote

        val responseModel = remote.api.sendSocialLoginToken(
            RequestSendSocialLogin(
                accessToken,
                userDomain.getInvitationCode(),
                rememberMe
            )
        )

        // A null response and a response whose data is null both take the else branch, which
        // reports the error message from the response's meta.
        if (responseModel?.data != null) {
            verifyAccount(responseModel.data!!)

        } else {
            progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
            PeltadexApplication.instance.reportError(
                AppException(responseModel?.meta?.error_message.toString())
            )
        }
    } catch (exception: AppException) {
        progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
        errorLiveData.value = ErrorResult(exception)
    } catch (e: Exception) {
        progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
        PeltadexApplication.instance.reportError(e)
    }
}

/** LoginViewModel's form of the step: the Auth0 token is exchanged for the API's session. */
class SocialLoginCoroutine(viewModel: LoginViewModel, token: String, email: String?, loader: Boolean, completion: Continuation<*>?) :
    SuspendStep({ viewModel.socialLoginCoroutine(email.orEmpty(), token, loader) })
