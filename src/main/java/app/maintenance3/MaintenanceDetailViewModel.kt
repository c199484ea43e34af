package app.maintenance3

import androidx.lifecycle.MutableLiveData
import app.account.MaintenanceRequestManager
import app.account.PropertyViewModel
import app.base.BaseViewModel
import com.peltadex.tenancyapp.data.model.JobDetailModel
import com.peltadex.tenancyapp.data.model.JobModel
import com.peltadex.tenancyapp.data.model.MaintenanceModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.ResponseGetMaintenanceJobDetail

/**
 * State of the maintenance detail screen: the request shown, the detail of each of its jobs and the
 * property address.
 */
class MaintenanceDetailViewModel : BaseViewModel() {

    lateinit var maintenanceRequestManager: MaintenanceRequestManager
    lateinit var propertyViewModel: PropertyViewModel

    var maintenanceModel: MaintenanceModel? = null

    /** Detail of each job of the request, keyed by the job as the job list gives it. */
    val jobDetails = HashMap<JobModel?, JobDetailModel?>()
    val jobDetailsLiveData = MutableLiveData<Map<JobModel?, JobDetailModel?>>()
    val addressLiveData = MutableLiveData<String?>()

    suspend fun loadJobDetails() = LoadJobDetailsJob(this)()

    suspend fun loadHome() = LoadHomeJob(this)()

    /** GET …/{maintenanceRequestReference}/Jobs/{jobReference} for the request shown. */
    suspend fun fetchMaintenanceJobDetail(jobReference: String): ResponseGetMaintenanceJobDetail? =
        maintenanceRequestManager.getMaintenanceRepository().getRemoteDataSource().apiService.getMaintenanceJobDetail(
            maintenanceRequestManager.getCompanyReference(),
            maintenanceRequestManager.getContactReference(),
            maintenanceModel?.maintenance_request_reference,
            jobReference
        )
}
