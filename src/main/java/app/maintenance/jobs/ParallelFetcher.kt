/*
 * Looks up a master-data record by reference on the IO dispatcher. The caller suspends until
 * findById returns and receives its result.
 */
package app.maintenance.jobs

import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.exception.AppException
import app.core.SuspendStep
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ParallelFetcher(
    private val viewModel: MaintenanceListViewModel,
    private val reference: String,
    completion: Continuation<*>? = null
) : SuspendStep({ ParallelFetcher(viewModel, reference).fetch(this) }) {
    suspend fun fetch(scope: CoroutineScope) = scope.async(Dispatchers.IO) {

        viewModel.masterDataDomain.run {
            // A null or empty reference fails before any repository call. The AppException
            // propagates out of await to the caller.
            if (reference.isNullOrEmpty()) throw AppException(R.string.api_key)

            repository.findById(reference)
        }

    }.await() // .await() is called inside the function
}
