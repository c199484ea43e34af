package app.addpassword

import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.welcome.ResponseWelcome
import app.core.ErrorResult
import di.AppComponentProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WelcomeRequestTask(
    private val viewModel: AddPasswordViewModel,
    private val userId: String?,
    private val phoneNumber: String?,
    private val otpCode: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Started by launch as its block.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val invitationCode = viewModel.userDomain.getInvitationCode()
            val response = viewModel.userDomain.signUp(
                viewModel.pendingToken,
                userId,
                phoneNumber,
                otpCode,
                invitationCode,
            )
            // Unchecked cast: any other response type throws ClassCastException, handled below as
            // a generic Exception: reported, and the screen stops waiting.
            val data = response as ResponseWelcome
            if (data.isResponseOk()) {
                // Every branch ends progress with the same tag before anything else, so the
                // indicator stops on success and failure alike.
                viewModel.progressLiveData.i(
                    ProgressStatusModel(ProgressStatus.END, "TAG_ADD_PASSWORD"),
                )
                viewModel.resultLiveData.i(data)
            } else {
                viewModel.progressLiveData.i(
                    ProgressStatusModel(ProgressStatus.END, "TAG_ADD_PASSWORD"),
                )
                // A response that is not ok is reported (reportError shows its message, which may
                // be null); a blank error only ends the screen's wait. Nothing reaches resultLiveData.
                AppComponentProvider.getAppComponent()
                    .reportError(AppException(data.meta?.error_message))
                viewModel.errorLiveData.i(ErrorResult(AppException("")))
            }
        } catch (e: AppException) {
            viewModel.progressLiveData.i(
                ProgressStatusModel(ProgressStatus.END, "TAG_ADD_PASSWORD"),
            )
            // A 400 response is reported and the screen stops waiting; any other code is shown as
            // an error.
            if (e.code == 400) {
                AppComponentProvider.getAppComponent().reportError(e)
                viewModel.errorLiveData.i(ErrorResult(AppException("")))
            } else {
                viewModel.errorLiveData.i(ErrorResult(e))
            }
        } catch (e: Exception) {
            viewModel.progressLiveData.i(
                ProgressStatusModel(ProgressStatus.END, "TAG_ADD_PASSWORD"),
            )
            AppComponentProvider.getAppComponent().reportError(e)
            viewModel.errorLiveData.i(ErrorResult(AppException("")))
        }
    }
}
