/*
 * Loads one page of maintenance jobs into the view model. When the profile has an external tenancy
 * reference, it requests page currentPage with pageLimit items. On success it derives lastPage
 * from the total count and publishes the jobs; otherwise it reports the response's code and
 * message. Every path ends with progressStatusLiveData set to END, and the failure paths also set
 * progressLiveData to true. The SuspendStep body builds a fresh JobListLoader and calls load.
 */
package app.maintenance.jobs

import app.core.SuspendStep
import app.logging.AppComponentProvider
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import kotlin.coroutines.Continuation
import kotlin.math.ceil

class JobListLoader(
    private val viewModel: MaintenanceListViewModel,
    completion: Continuation<*>? = null
) : SuspendStep({ JobListLoader(viewModel).load() }) {
    suspend fun load() {
        try {
            // call API
            val maintenanceJobList =
                viewModel.mpMaintenanceDomain.mpMaintenanceRepository.profile.external_tenancy_reference?.let {
                    viewModel.mpMaintenanceDomain.mpMaintenanceRepository.remoteDataSource.apiService()
                        .getMPMaintenanceList(
                            viewModel.currentPage,
                            viewModel.pageLimit,
                            23,
                            it
                        )
                }

            // process response
            if (maintenanceJobList?.isResponseOk()!!) {
                val data = maintenanceJobList?.data
                data?.let {

                    val total = it.total_count?.toDouble()

                    // Example: total_count 45 with pageLimit 20 gives ceil(2.25) = 3 pages.
                    viewModel.lastPage = ceil(total!! / viewModel.pageLimit).toInt()
                    viewModel.jobsLiveData.value = it.jobs

                }
            } else {
                viewModel.progressLiveData.value = true
                AppComponentProvider.getApplication().reportError(
                    AppException(
                        maintenanceJobList?.meta?.code,
                        maintenanceJobList?.meta?.error_message
                    )
                )
            }

            // progress END
            viewModel.progressStatusLiveData.value = ProgressStatusModel(ProgressStatus.END)

        } catch (ex: Exception) {
            // These match the error branch above, so observers see the same signals whether the
            // request throws or returns an error.
            viewModel.progressLiveData.value = true
            viewModel.progressStatusLiveData.value = ProgressStatusModel(ProgressStatus.END)
            AppComponentProvider.getApplication().reportError(ex)
        }
    }
}
