/*
 * Sends the change-password request through the view model's repository API, publishes the outcome
 * to resultLiveData, and then marks progress END on every path. Success carries the
 * password_changed string resource. A failed response carries the server's error text. Any other
 * exception is reported, and only progress ends, so resultLiveData receives nothing.
 */
package app.auth.changepassword

import app.core.ErrorResult
import app.core.MultiValueHolder
import app.core.SuccessResult
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.changepassword.RequestChangePassword
import com.peltadex.tenancyapp.data.source.remote.requestresponse.changepassword.ResponseChangePassword
import app.provider.AppComponentProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChangePasswordTask(
    private val viewModel: ChangePasswordViewModel,
    private val request: RequestChangePassword,
    private val token: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Started by launch as its block.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val response = viewModel.userAccountViewModel.userRepository.remote.api.changePassword(request)
            // A safe cast, so a response of another type becomes null and falls to the error
            // branch.
            val data = response as? ResponseChangePassword
            // If status_code is null, the !! throws NullPointerException, which the generic catch
            // reports.
            if (data?.data != null && data.data?.status_code!!) {
                viewModel.resultLiveData.i(
                    SuccessResult(MultiValueHolder(R.string.password_changed as Int?)),
                )
                viewModel.progressLiveData.i(ProgressStatusModel(ProgressStatus.END))
            } else {
                // When meta or error_message is null, toString() yields the text "null" as the
                // message.
                viewModel.resultLiveData.i(
                    ErrorResult(
                        AppException(data?.meta?.error_message.toString()),
                    ),
                )
                viewModel.progressLiveData.i(ProgressStatusModel(ProgressStatus.END))
            }
        } catch (e: AppException) {
            // The exception's message is dropped, and only its statusCode is carried forward.
            viewModel.resultLiveData.i(
                ErrorResult(AppException(0, e.statusCode)),
            )
            viewModel.progressLiveData.i(ProgressStatusModel(ProgressStatus.END))
        } catch (e: Exception) {
            AppComponentProvider.provide().reportError(e)
            viewModel.progressLiveData.i(ProgressStatusModel(ProgressStatus.END))
        }
    }
}
