package home

import app.core.MultiValueHolder
import app.core.SuccessResult
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel

class MaintenanceRequestSubmitter(
    private val viewModel: MaintenanceRequestViewModel,
) {

    suspend fun submit() {
        try {
            // Progress starts before the request. Every path below, including the catch, sets it
            // to END, so it never stays started.
            viewModel.progress.value = ProgressStatusModel(status = ProgressStatus.START)

            val liveResponse =
                viewModel.uiState.createMaintenanceRequest(viewModel.request)

            if (liveResponse?.isResponseOk!!) {

                // Progress ends before the success result is posted.
                viewModel.progress.value = ProgressStatusModel(status = ProgressStatus.END)

                viewModel.result.value = SuccessResult(
                    MultiValueHolder<Int>(
                        value = R.string.fragment_raise_new_request__txt__success_message_header_label
                    )
                )

            } else {

                viewModel.progress.value = ProgressStatusModel(status = ProgressStatus.END)

                // A failed response sets no result, so observers of `result` see nothing. The
                // failure is only reported.
                PeltadexApplication.instance.reportError(
                    AppException(
                        code = liveResponse?.meta?.code,
                        errorMessage = liveResponse?.meta?.error_message
                    )
                )
            }
        } catch (ex: Exception) {
            viewModel.progress.value = ProgressStatusModel(status = ProgressStatus.END)

            PeltadexApplication.instance.reportError(ex)
        }
    }

}
