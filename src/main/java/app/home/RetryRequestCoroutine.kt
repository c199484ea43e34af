package app.home

import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.exception.AppException
import app.core.ErrorResult

suspend fun HomeViewModel.retryRequest() {
    try {
        userDomain.unregisterToken2()
    } catch (e: Exception) {
        errorEvents.postValue(
            ErrorResult(
                AppException(R.string.error_account_locked)
            )
        )
    }
}
