package app.maintenance

import app.core.SuspendStep
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import kotlin.coroutines.Continuation

/**
 * Loads the job (GET ExternalMaintenance/{jobId}/23/{externalTenancyReference}) into detailLiveData
 * and its last service type, looked up in the stored master data, into statusLiveData; progress
 * ends in every case.
 */
suspend fun MPJobDetailViewModel.loadJobDetail() {
    try {
        val repository = mpMaintenanceDomain.mpMaintenanceRepository
        val response = repository.remoteDataSource.apiService()
            .getMPJobDetail(requestTitle!!, 23, repository.profile.external_tenancy_reference!!)
        if (response.isResponseOk == true) {
            val detail = response.data
            detailLiveData.postValue(detail)
            detail?.last_service_type_id?.let { id ->
                masterDataDomain.repository.findById(id)?.let { statusLiveData.postValue(it) }
            }
        } else {
            PeltadexApplication.instance.reportError(AppException(response.meta?.code, response.meta?.error_message))
        }
    } catch (e: Exception) {
        PeltadexApplication.instance.reportError(e)
    }
    progressLiveData.postValue(ProgressStatusModel(ProgressStatus.END))
}

/** The form the job detail screen launches: it runs loadJobDetail. */
class JobDetailLoadTask(viewModel: MPJobDetailViewModel, completion: Continuation<*>?) :
    SuspendStep({ viewModel.loadJobDetail() })
