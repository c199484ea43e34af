/*
 * Fetches home details through propertyViewModel and posts the address of the entry keyed
 * "propertyDetails" to addressLiveData. Failed responses and exceptions are only reported through
 * PeltadexApplication and are never shown to the user.
 */
package app.maintenance3

import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.HomeModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.ResponseHomeModel

class LoadHomeJob(private val viewModel: MaintenanceDetailViewModel) {
    suspend operator fun invoke() {
        try {
            val resourceHome: ResponseHomeModel? = viewModel.propertyViewModel.fetchHomeDetails()
            // A null response makes the !! throw, and the catch below reports it.
            if (resourceHome?.isResponseOk!!) {
                var homeModel: HomeModel? = null
                // Null data returns without posting or reporting anything.
                if (resourceHome.data == null) return
                // find takes the first matching entry; with no match, or a null propertyDetails,
                // nothing is posted.
                homeModel = resourceHome.data!!.find { p -> p?.key == "propertyDetails" }
                if (homeModel != null) {
                    homeModel.propertyDetails?.let { viewModel.addressLiveData.postValue(it.address) }
                }
            } else {
                PeltadexApplication.instance.reportError(AppException(resourceHome?.meta?.code, resourceHome.meta?.error_message))
            }
        } catch (e: Exception) {
            PeltadexApplication.instance.reportError(e)
        }
    }
}
