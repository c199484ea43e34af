package home

import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException

class HomeLoader(
    private val viewModel: MaintenanceRequestViewModel,
) {

    /**
     * The home details call has no progress or empty state. Failures, including a null response
     * hitting the `!!`, are only reported.
     */
    suspend fun load() {
        try {
            val liveResponse = viewModel.uiEvents.fetchHomeDetails()

            if (liveResponse?.isResponseOk!!) {
                liveResponse.data?.let { item ->

                    val propertyDetail = item.find { it?.key == "propertyDetails" }

                    propertyDetail?.propertyDetails?.let { data ->

                        viewModel.visibilityLiveData.value = data.address
                    }

                }
            } else {
                PeltadexApplication.instance.reportError(
                    AppException(
                        code = liveResponse?.meta?.code,
                        errorMessage = liveResponse?.meta?.error_message
                    )
                )
            }

        } catch (ex: Exception) {
            PeltadexApplication.instance.reportError(ex)
        }
    }

}
