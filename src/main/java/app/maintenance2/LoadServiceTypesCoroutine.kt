package app.maintenance2

import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.mplus.data.model.ServiceType
import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the children of [serviceType] and, if there are any, shows them as a new service group.
 */
internal suspend fun MPServiceSelectionView.loadServiceTypes(serviceType: ServiceType) {
    try {
        // A null id throws and is reported below; a null domain yields null and adds nothing.
        val items = masterDataDomain?.findChildren(serviceType.id!!)
        if (!items.isNullOrEmpty()) {
            // A type with children is not a final choice until one of them is picked.
            selectedServiceType = null
            // Views may only be added on the main thread.
            withContext(Dispatchers.Main) {
                addServiceGroup(
                    serviceType = serviceType,
                    items = items
                )
            }
        }
    } catch (e: Exception) {
        PeltadexApplication.instance.reportError(e)
    }
}
