/*
 * Fetches the profile and agent and saves them when the response is ok and carries data. An ok
 * response with null data posts an AppException built from its meta to errorLiveData. A response
 * that is not ok does nothing. Exceptions are reported rather than thrown.
 */
package app.home

import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.common.PeltadexApplication
import app.core.ErrorResult

suspend fun HomeViewModel.loadProfileAndAgent() {
    try {
        try {
            userDomain.userRepository.getRemoteDataSource().api.getProfileAndAgent().let {
                val isResponseOk1 = it?.isResponseOk()!!
                if (isResponseOk1) {
                    it?.data.let { agentModel ->
                        if (agentModel != null) {
                            userDomain.saveProfileAndAgent(agentModel)
                        } else {
                            errorLiveData.postValue(
                                ErrorResult(
                                    AppException(
                                        it?.meta?.code,
                                        it?.meta?.error_message
                                    )
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PeltadexApplication.getInstance().reportError(e)
        }
    } finally {
        // This sits in finally, so the TAG_HOME progress ends on every path, including when the
        // fetch throws.
        progressLiveData.postValue(
            ProgressStatusModel(
                ProgressStatus.END,
                "TAG_HOME"
            )
        )
    }
}
