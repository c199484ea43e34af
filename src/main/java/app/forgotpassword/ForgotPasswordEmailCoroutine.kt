/*
 * Runs the forgot-password email check as a coroutine body and reports the outcome through the
 * view model's LiveData. Every path publishes a progress END tagged "TAG_FORGOT_PASSWORD". A
 * successful response goes to liveState, a failed response or AppException goes to errorLiveData,
 * and other exceptions are only reported. LiveData.value must be set on the main thread, so the
 * launching scope must run there.
 */
package app.forgotpassword

import app.core.ErrorResult
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.ResponseValidateEmail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ForgotPasswordEmailCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val email: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Started by launch as its block.
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        try {
            val result = viewModel.userDomain.checkAnonymousEmail(email) as ResponseValidateEmail?
            if (result?.isResponseOk!!) {
                viewModel.progressLiveData.value =
                    ProgressStatusModel(
                        ProgressStatus.END, "TAG_FORGOT_PASSWORD"
                    )
                // END is published before the response, while on failure the error precedes END.
                viewModel.liveState.value = result
            } else {
                val errorResult = ErrorResult(
                    AppException(
                        result.meta?.error_message
                    )
                )
                viewModel.errorLiveData.value = errorResult
                viewModel.progressLiveData.value =
                    ProgressStatusModel(
                        ProgressStatus.END, "TAG_FORGOT_PASSWORD"
                    )
            }
        } catch (e: AppException) {
            viewModel.progressLiveData.value =
                ProgressStatusModel(
                    ProgressStatus.END, "TAG_FORGOT_PASSWORD"
                )
            // Keeps the server's error code but replaces the message with a fixed string resource.
            val localError = ErrorResult(AppException(e.code, 2132018475))
            viewModel.errorLiveData.value = localError
        } catch (e: Exception) {
            viewModel.progressLiveData.value =
                ProgressStatusModel(
                    ProgressStatus.END, "TAG_FORGOT_PASSWORD"
                )
            PeltadexApplication.getInstance().reportError(e)
        }
    }
}
