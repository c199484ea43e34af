/*
 * Loads inspections for display. It reads the stored rescheduled ids, fetches the list, then
 * publishes either a filtered, sorted list or an error. The progress state is set to START first
 * and to END on every path. rescheduledInspectionIdList is shared state:
 * fetchRescheduledInspectionIds must assign it before the filter reads it, and the filter removes
 * ids from it.
 */
package inspection

import android.support.v4.media.session.b_2
import androidx.lifecycle.B_2
import androidx.lifecycle.viewModelScope
import app.account.InspectionListFetcher
import app.base.BaseViewModel
import app.compat.InspectionComparator
import app.core.ErrorResult
import app.core.StatusSets
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.InspectionModel
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.inspection.ResponseGetInspections
import kotlinx.coroutines.launch

class InspectionViewModel : BaseViewModel() {

    lateinit var inspectionApi: InspectionListFetcher
    @JvmField var filteredInspections: B_2<List<InspectionModel?>?> = B_2()
    @JvmField var emptyLiveData: B_2<Boolean> = B_2()
    var inspections: List<InspectionModel?>? = null
    /**
     * Reading this before fetchRescheduledInspectionIds runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rescheduledInspectionIdList: ArrayList<Int>
    @JvmField var errorLiveData: B_2<Boolean> = B_2()
    @JvmField var successLiveData: B_2<List<InspectionModel?>?> = B_2()

    fun loadInspections() {
        progressLiveData.value = ProgressStatusModel(ProgressStatus.START)
        viewModelScope.launch {
            try {
                fetchRescheduledInspectionIds()
                val response: ResponseGetInspections? = this@InspectionViewModel.inspectionApi.fetchInspections()
                // A null response makes this throw, which lands in the catch branch.
                if (response?.isResponseOk()!!) {
                    progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
                    // emptyLiveData becomes true for null or empty data.
                    if (!response?.data.isNullOrEmpty()) {
                        emptyLiveData.value = response?.data?.size!! <= 0
                    } else {
                        emptyLiveData.value = true
                    }
                    // Rescheduled ids are dropped once their inspection reaches a secondary status
                    filteredInspections.value = response?.data?.filter { model ->
                        if (rescheduledInspectionIdList.contains(model?.inspection_id)) {
                            if (StatusSets.SECONDARY_STATUSES.contains(model?.status)) {
                                rescheduledInspectionIdList.remove(model?.inspection_id)
                            }
                        }
                        // Any item whose status is in PRIMARY_STATUSES is hidden, whatever its id.
                        // For example, a rescheduled item with a secondary status loses its id
                        // from the list but is still shown unless its status is also primary.
                        !StatusSets.PRIMARY_STATUSES.contains(model?.status)
                    }?.sortedWith(InspectionComparator(6))
                    // Keeps the full unfiltered response, unlike filteredInspections.
                    inspections = response?.data
                } else {
                    progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
                    // The server's meta code and message become the AppException.
                    super.errorLiveData.value = ErrorResult(AppException(response?.meta?.code, response?.meta?.error_message))
                    emptyLiveData.value = true
                }
            } catch (e: Exception) {
                progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
                PeltadexApplication.instance.reportError(e)
                emptyLiveData.value = true
            }
        }
    }

    suspend fun fetchRescheduledInspectionIds(): ArrayList<Int> {
        // Each call replaces the list with a new ArrayList built from the value read via
        // sharedPreferences.
        rescheduledInspectionIdList = ArrayList(b_2.u(inspectionApi.inspectionRepository.localDataSource.sharedPreferences))
        return rescheduledInspectionIdList
    }
}
