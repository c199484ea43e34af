/*
 * Verifies an email through the view model's userAccountViewModel and publishes the outcome on the
 * view model's fields. progressStatus is set to END on success, on a failed response and on a
 * caught exception. Then either validateEmailResponse or errorLiveData receives the result. The
 * job can run as a launch block through the CoroutineScope overload, or be called directly.
 */
package app.forgotpassword2

import app.core.ErrorResult
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ValidateEmailJob(
    private val viewModel: LoginOptionsViewModel,
    private val email: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Started by launch as its block.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val validateResponse = viewModel.userAccountViewModel.verifyEmail(email)
            // A null response or a null isResponseOk makes the !! throw NullPointerException,
            // which lands in the generic catch below.
            if (validateResponse?.isResponseOk!!) {
                viewModel.progressStatus.value = ProgressStatusModel(ProgressStatus.END)
                viewModel.validateEmailResponse.value = validateResponse
            } else {
                viewModel.progressStatus.value = ProgressStatusModel(ProgressStatus.END)
                viewModel.errorLiveData.value = ErrorResult(
                    AppException(validateResponse.meta?.error_message)
                )
            }

        } catch (ae: AppException) {
            viewModel.progressStatus.value = ProgressStatusModel(ProgressStatus.END)
            // Only the caught code is kept; its message is replaced by the generic error string.
            viewModel.errorLiveData.value = ErrorResult(AppException(ae.code, R.string.generic_error_message))
        } catch (e: Exception) {
            viewModel.progressStatus.value = ProgressStatusModel(ProgressStatus.END)
            // Other exceptions are reported, but nothing reaches errorLiveData, so observers see
            // only the progress end.
            PeltadexApplication.instance.reportError(e)
        }
    }
}
