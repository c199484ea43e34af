package app.maintenance2

import app.core.SuspendStep
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import kotlin.coroutines.Continuation

/**
 * Loads the home details and publishes the address of the property details entry.
 */
internal suspend fun MaintenanceRequestViewModel.fetchHomeDetails() {
    try {
        val response = propertyDomain.fetchHomeDetails()
        // A null response throws at `!!`, and the catch below reports it.
        if (response?.isResponseOk!!) {
            // Only the first entry keyed "propertyDetails" is used; without one, propertyAddress
            // keeps its old value.
            response?.data?.firstOrNull { it?.key == "propertyDetails" }?.propertyDetails?.run {
                propertyAddress.postValue(address)
            }
        } else {
            PeltadexApplication.instance.reportError(AppException(response?.meta?.code, response?.meta?.error_message))
        }
    } catch (e: Exception) {
        PeltadexApplication.instance.reportError(e)
    }
}

/** The form the request fragment launches: it runs fetchHomeDetails. */
class FetchHomeDetailsCoroutine(viewModel: MaintenanceRequestViewModel, completion: Continuation<*>?) :
    SuspendStep({ viewModel.fetchHomeDetails() })
