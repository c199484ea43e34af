/*
 * Sends the view model's jobPost through mpMaintenanceDomain and posts a success result holding
 * the confirmation string on an OK response. Any error response or thrown exception is reported to
 * the application. Every path posts an END progress status for "Main".
 */
package app.maintenance2

import app.core.MultiValueHolder
import app.core.SuspendStep
import app.core.SuccessResult
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import kotlin.coroutines.Continuation

/**
 * Submits the job post and ends the progress indicator in every case.
 */
internal suspend fun MaintenanceRequestViewModel.submitJobPost() {
    try {
        val response = mpMaintenanceDomain.submitJobPost(jobPost)
        // A null response makes !! throw, so the catch block reports it rather than the
        // error-response branch.
        if (response?.isResponseOk!!) {
            result.postValue(SuccessResult(MultiValueHolder(R.string.successful_submit_service_request, 0)))
        } else {
            PeltadexApplication.instance.reportError(AppException(response?.meta?.code, response?.meta?.error_message))
        }
        progressStatusLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
    } catch (e: Exception) {
        PeltadexApplication.instance.reportError(e)
        // This is repeated here because an exception skips the post inside try.
        progressStatusLiveData.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
    }
}

/** The form the submit button launches: it runs submitJobPost. */
class SubmitJobPostCoroutine(viewModel: MaintenanceRequestViewModel, completion: Continuation<*>?) :
    SuspendStep({ viewModel.submitJobPost() })
