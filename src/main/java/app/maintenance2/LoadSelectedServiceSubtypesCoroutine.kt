package app.maintenance2

import app.core.SuspendStep
import com.peltadex.tenancyapp.mplus.data.model.ServiceType
import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView
import kotlin.coroutines.Continuation

/**
 * Returns the ancestors of the selected service type, or null without a master data domain.
 */
internal suspend fun MPServiceSelectionView.loadSelectedServiceSubtypes(): List<ServiceType>? {
    // Null without a domain; with a domain, a null selection throws at `!!`.
    return masterDataDomain?.getAncestors(selectedServiceType?.id!!)
}

/** The form ServiceTypeNamesLoader starts: it runs loadSelectedServiceSubtypes. */
class LoadSelectedServiceSubtypesCoroutine(view: MPServiceSelectionView, completion: Continuation<*>?) :
    SuspendStep({ view.loadSelectedServiceSubtypes() })
