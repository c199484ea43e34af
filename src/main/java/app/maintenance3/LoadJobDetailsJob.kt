/*
 * Loads the job list for the view model's maintenance request, then fetches each job's details
 * into the shared jobDetails map and posts that map to jobDetailsLiveData. Profile references are
 * loaded before the company and contact references are read from maintenanceRequestManager for the
 * list call. Progress is ended with the "Main" tag on each path that returns or throws an
 * Exception.
 */
package app.maintenance3

import app.core.ErrorResult
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel

// Job Details Job for fetch job details
class LoadJobDetailsJob(private val viewModel: MaintenanceDetailViewModel) {

    suspend operator fun invoke() {
        try {
            val maintenanceRequestReference: String? =
                viewModel.maintenanceModel?.maintenance_request_reference
            viewModel.maintenanceRequestManager.loadProfileReferences()
            // A null or empty reference throws before any list request is made.
            if (maintenanceRequestReference.isNullOrEmpty()) {
                throw AppException(R.string.generic_error_message)
            }
            val rM = viewModel.maintenanceRequestManager.getMaintenanceRepository()
            val maintenanceJobList = rM.getRemoteDataSource().apiService.getMaintenanceJobList(
                viewModel.maintenanceRequestManager.getCompanyReference(),
                viewModel.maintenanceRequestManager.getContactReference(), maintenanceRequestReference
            )
            // Missing data ends progress; an error is posted only when meta carries an error
            // message, otherwise the failure stays silent.
            if (maintenanceJobList?.data == null) {
                viewModel.progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
                if (maintenanceJobList?.meta?.error_message != null) {
                    viewModel.errorLiveData.postValue(ErrorResult(AppException(maintenanceJobList?.meta?.code, maintenanceJobList.meta?.error_message)))
                }
            } else {
                // Details are fetched one job at a time, each awaited before the next. A null
                // model or reference becomes the text "null" through toString, and a null detail
                // response stores null for that job. The map is not cleared here, so entries from
                // earlier loads remain.
                for (model in maintenanceJobList.data!!) {
                    val maintenanceJobDetailList = viewModel.fetchMaintenanceJobDetail(model?.job_refernece.toString())
                    viewModel.jobDetails[model] = maintenanceJobDetailList?.data
                }

                viewModel.progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
                // The view model's map instance itself is posted, not a copy.
                viewModel.jobDetailsLiveData.postValue(viewModel.jobDetails)
            }
        } catch (e: Exception) {
            // Exceptions end progress but post no error to observers.
            viewModel.progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
            PeltadexApplication.instance.reportError(e)
        }
    }
}
