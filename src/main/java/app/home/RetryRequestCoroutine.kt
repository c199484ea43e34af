/*
 * Logout step: RetryRequestCoroutine wraps retryRequest in a SuspendStep, which calls
 * unregisterToken2 through userDomain.
 */
package app.home

import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.exception.AppException
import app.core.ErrorResult
import app.core.SuspendStep
import kotlin.coroutines.Continuation

/** The logout step the home dialog launches (DialogClickListener kind 2): runs retryRequest. */
class RetryRequestCoroutine(viewModel: HomeViewModel, completion: Continuation<*>?) :
    SuspendStep({ viewModel.retryRequest() })

suspend fun HomeViewModel.retryRequest() {
    try {
        userDomain.unregisterToken2()
    } catch (e: Exception) {
        // Any exception is replaced by an account-locked AppException on errorLiveData; the
        // original error is not reported.
        errorLiveData.postValue(
            ErrorResult(
                AppException(R.string.error_account_locked)
            )
        )
    }
}
