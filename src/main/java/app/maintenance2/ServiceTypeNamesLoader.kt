/*
 * Builds a display string by starting from the caller's title text and appending the names of the
 * selected service types. The types load on the IO dispatcher through async and are awaited. For
 * title "Services: " and types [a, b], load returns "Services: b, a, ".
 */
package app.maintenance2

import kotlinx.coroutines.Dispatchers
import app.core.SuspendStep
import app.jvm.internal.MutableObject
import com.peltadex.tenancyapp.mplus.data.model.ServiceType
import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ServiceTypeNamesLoader(
    private val title: MutableObject,
    private val view: MPServiceSelectionView,
    completion: Continuation<*>? = null
) : SuspendStep({ ServiceTypeNamesLoader(title, view).load(this) }) {
    // Starts from the title the caller holds.
    private val nameBuilder = StringBuilder(title.value as String)

    suspend fun load(scope: CoroutineScope): String {
        val deferred = scope.async(
            Dispatchers.IO,
            block = LoadSelectedServiceSubtypesCoroutine(view, null) as suspend CoroutineScope.() -> List<ServiceType>?,
        )
        val types = deferred.await()
        // Names are appended from the last selected type to the first.
        for (i in types!!.indices.reversed()) {
            // A null name appends the text "null".
            nameBuilder.append(types[i]?.name).append(", ")
        }
        return nameBuilder.toString()
    }
}
