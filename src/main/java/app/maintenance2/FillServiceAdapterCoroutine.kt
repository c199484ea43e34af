package app.maintenance2

import app.core.SuspendStep
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView
import kotlin.coroutines.Continuation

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

/** The form the request fragment launches: it runs fillServiceAdapter. */
class FillServiceAdapterCoroutine(view: MPServiceSelectionView, completion: Continuation<*>?) :
    SuspendStep({ view.fillServiceAdapter() })
