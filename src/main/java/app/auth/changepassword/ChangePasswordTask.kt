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
import q5.AppComponentProvider

class ChangePasswordTask(
    private val viewModel: ChangePasswordViewModel,
    private val request: RequestChangePassword,
    private val token: String,
) {
    suspend fun run() {
        try {
            val response = viewModel.userAccountViewModel.userRepository.remote.api.changePassword(request)
            val data = response as? ResponseChangePassword
            // Success needs data present and status_code true; a null status_code throws
            // NullPointerException, caught below as a generic Exception.
            if (data?.data != null && data.data?.status_code!!) {
                viewModel.resultLiveData.i(
                    SuccessResult(MultiValueHolder(R.string.password_changed)),
                )
                viewModel.progressLiveData.i(ProgressStatusModel(ProgressStatus.END))
            } else {
                viewModel.resultLiveData.i(
                    ErrorResult(
                        AppException(data?.meta?.error_message.toString()),
                    ),
                )
                viewModel.progressLiveData.i(ProgressStatusModel(ProgressStatus.END))
            }
        } catch (e: AppException) {
            viewModel.resultLiveData.i(
                ErrorResult(AppException(0, e.code)),
            )
            viewModel.progressLiveData.i(ProgressStatusModel(ProgressStatus.END))
        } catch (e: Exception) {
            // No result is posted here; only progress ends.
            AppComponentProvider.getAppComponent().reportError(e)
            viewModel.progressLiveData.i(ProgressStatusModel(ProgressStatus.END))
        }
    }
}
