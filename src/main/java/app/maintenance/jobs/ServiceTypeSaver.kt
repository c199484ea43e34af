/*
 * Stores the service type master rows through masterDataDomain.insertAll and then signals END on
 * errorLiveData. If the insert fails, the failure is reported, END is posted and the step stops
 * early. After a successful insert, END is posted first, and an AppException is reported when the
 * input data or the returned id array is null or empty.
 */
package app.maintenance.jobs

import app.core.SuspendStep
import app.logging.AppComponentProvider
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.mplus.data.remote.requestresponse.master.ResponseGetServiceTypeMaster
import kotlin.coroutines.Continuation

class ServiceTypeSaver(
    private val viewModel: MaintenanceListViewModel,
    private val serviceTypeMaster : ResponseGetServiceTypeMaster,
    completion: Continuation<*>? = null
) : SuspendStep({ ServiceTypeSaver(viewModel, serviceTypeMaster).save() }) {

    suspend fun save(){
        var result: LongArray? = null

        // 1st catch
        try {
            result = viewModel.masterDataDomain.insertAll(
                serviceTypeMaster.data
            )

        } catch (ex: Exception) {
            AppComponentProvider.getApplication()
                .reportError(ex)

            viewModel.errorLiveData.postValue(ProgressStatus.END)
            return
        }

        // 2nd catch
        try {
            // END is posted before the emptiness check, so observers are released even when an
            // empty result is reported.
            viewModel.errorLiveData.postValue(ProgressStatus.END)

            // Example: 3 rows returning 3 ids pass silently, while an empty list or an empty id
            // array is reported.
            if (
                serviceTypeMaster.data == null ||
                serviceTypeMaster.data!!.size <= 0 ||
                result?.size == null ||
                result.size <= 0
            ) {
                AppComponentProvider.getApplication()
                    .reportError(
                        AppException(R.string.api_key)
                    )
            }

        } catch (e: Exception) {
            AppComponentProvider.getApplication().reportError(e)
            viewModel.errorLiveData.postValue(ProgressStatus.END)
        }

    }


}
