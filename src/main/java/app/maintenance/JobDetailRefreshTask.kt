package app.maintenance

import app.core.SuspendStep
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import kotlin.coroutines.Continuation

/**
 * Loads the home details and puts the property's address in the job detail's info text
 * (attachmentsLiveData).
 */
suspend fun MPJobDetailViewModel.loadPropertyAddress() {
    try {
        val response = propertyDomain.fetchHomeDetails()
        if (response?.isResponseOk == true) {
            response.data?.firstOrNull { it?.key == "propertyDetails" }?.propertyDetails?.let {
                attachmentsLiveData.postValue(it.address)
            }
        } else {
            PeltadexApplication.instance.reportError(AppException(response?.meta?.code, response?.meta?.error_message))
        }
    } catch (e: Exception) {
        PeltadexApplication.instance.reportError(e)
    }
}

/** The form the job detail screen launches: it runs loadPropertyAddress. */
class JobDetailRefreshTask(viewModel: MPJobDetailViewModel, completion: Continuation<*>?) :
    SuspendStep({ viewModel.loadPropertyAddress() })
