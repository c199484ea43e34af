/*
 * Calls the token-unregister step for the login view model and turns any exception it throws into
 * a failed-logout error posted to errorLiveData; the step class runs it.
 */
package login

import kotlin.coroutines.Continuation
import app.core.SuspendStep
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.exception.AppException
import app.core.ErrorResult

suspend fun LoginViewModel.fallbackCoroutine() {
    try {
        userDomain.unregisterToken2()
    } catch (e: Exception) {
        errorLiveData.postValue(ErrorResult(AppException(R.string.error_failed_logout)))
    }
}

/** The logout dialog's form of the step: it runs fallbackCoroutine. */
class FallbackCoroutine(viewModel: LoginViewModel, completion: Continuation<*>?) :
    SuspendStep({ viewModel.fallbackCoroutine() })
