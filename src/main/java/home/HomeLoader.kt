/*
 * Fetches the home details through the property view model. When the response is OK, it posts the
 * address of the entry whose key is "propertyDetails" to visibilityLiveData. A failed response is
 * reported with its meta code and message, and any thrown exception is reported too; nothing else
 * is updated.
 */
package home

import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HomeLoader(
    private val viewModel: MaintenanceRequestViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            val liveResponse = viewModel.propertyViewModel.fetchHomeDetails()

            // isResponseOk!! throws when the response or its flag is null, and the catch block
            // reports that.
            if (liveResponse?.isResponseOk!!) {
                liveResponse.data?.let { item ->

                    val propertyDetail = item.find { it?.key == "propertyDetails" }

                    // No value is posted when no entry has that key or its propertyDetails is
                    // null. postValue hands the address to the main thread rather than setting it
                    // directly.
                    propertyDetail?.propertyDetails?.let { data ->

                        viewModel.visibilityLiveData.postValue(data.address)
                    }

                }
            } else {
                PeltadexApplication.instance.reportError(
                    AppException(
                        liveResponse?.meta?.code,
                        liveResponse?.meta?.error_message
                    )
                )
            }

        } catch (ex: Exception) {
            PeltadexApplication.instance.reportError(ex)
        }
    }

}
