package app.maintenance2

import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView
import d5.D_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ServiceTypeNamesLoader(
    private val nameBuilder: StringBuilder,
    private val view: MPServiceSelectionView,
) {
    suspend fun load(scope: CoroutineScope): String {
        val deferred = scope.async(
            D_2.b,
            block = LoadSelectedServiceSubtypesCoroutine(view, null),
        )
        val types = deferred.await()
        // Names are appended from the last selected type to the first.
        for (i in types!!.indices.reversed()) {
            nameBuilder.append(types[i]?.name).append(", ")
        }
        // The builder is never cleared, so repeat calls accumulate.
        return nameBuilder.toString()
    }
}
