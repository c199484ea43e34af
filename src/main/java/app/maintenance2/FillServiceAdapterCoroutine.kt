package app.maintenance2

import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView

/**
 * Fills the service adapter with the root service types.
 */
internal suspend fun MPServiceSelectionView.fillServiceAdapter() {
    try {
        // Without a domain `!!` throws, which is reported, and the adapter is left unchanged.
        serviceAdapter.addAll(masterDataDomain?.findRoots()!!)
    } catch (e: Exception) {
        PeltadexApplication.instance.reportError(e)
    }
}
