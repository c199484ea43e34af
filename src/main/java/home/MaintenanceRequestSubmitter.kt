/*
 * Submits the view model's request through createMaintenanceRequest. Progress is set to START
 * before the call and to END on every outcome. On success, result is set to a SuccessResult that
 * holds the success header string id. A failed response or a thrown exception only ends progress
 * and reports the error, leaving result unchanged.
 */
package home

import app.core.MultiValueHolder
import app.core.SuccessResult
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MaintenanceRequestSubmitter(
    private val viewModel: MaintenanceRequestViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        try {
            viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.START)

            val liveResponse =
                viewModel.requestManager.createMaintenanceRequest(viewModel.request)

            // isResponseOk!! throws when the response or its flag is null, so that case goes
            // through the catch block.
            if (liveResponse?.isResponseOk!!) {

                // END is set before result, so observers see progress finish before the success
                // value arrives.
                viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.END)

                viewModel.result.value = SuccessResult(
                    MultiValueHolder(
                        R.string.fragment_raise_new_request__txt__success_message_header_label as Int?
                    )
                )

            } else {

                viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.END)

                PeltadexApplication.instance.reportError(
                    AppException(
                        liveResponse?.meta?.code,
                        liveResponse?.meta?.error_message
                    )
                )
            }
        } catch (ex: Exception) {
            // Progress is ended here as well, so the indicator started above is not left running
            // when the call or the !! check throws.
            viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.END)

            PeltadexApplication.instance.reportError(ex)
        }
    }

}
