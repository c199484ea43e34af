package app.home

import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import core.AppComponentProvider
import app.core.ErrorResult

suspend fun HomeViewModel.loadProfileAndAgent() {
    try {
        try {
            userDomain.getUserRepository().getRemoteDataSource().getApi().getProfileAndAgent().let {
                val isResponseOk1 = it?.isResponseOk()!!
                if (isResponseOk1) {
                    it?.data.let { agentModel ->
                        if (agentModel != null) {
                            userDomain.saveProfileAndAgent(agentModel)
                        } else {
                            errorEvents.postValue(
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
            AppComponentProvider.get().reportError(e)
        }
    } finally {
        progressEvents.postValue(
            ProgressStatusModel(
                ProgressStatus.END,
                "TAG_HOME"
            )
        )
    }
}
