package app.home

import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import core.AppComponentProvider
import app.core.ErrorResult

suspend fun HomeViewModel.loadHome() {
    try {
        val data = homeDomain.fetchHomeDetails()
        val isResponseOk = data?.isResponseOk()!!
        if (isResponseOk) {
            progressEvents.postValue(
                ProgressStatusModel(
                    ProgressStatus.END,
                    "TAG_HOME"
                )
            )

            tenancyDomain.let {
                it.loadProfileReferences()
                val maintenanceRepository = it.getMaintenanceRepository()
                val companyReference = it.getCompanyReference()
                val contactReference = it.getContactReference()
                val response = maintenanceRepository.getRemoteDataSource().getApi()
                    .getOptionalFeature(companyReference, contactReference)
                val isResponseOk2 = response?.isResponseOk()!!
                if (isResponseOk2) {
                    userDomain.saveOptionalFeatureData(
                        response?.data!!
                    )
                }
            }

            progressStatus.postValue(
                data?.data
            )
        } else {
            AppComponentProvider.get().reportError(
                AppException(
                    data?.meta?.code,
                    data?.meta?.error_message
                )
            )

            progressEvents.postValue(
                ProgressStatusModel(
                    ProgressStatus.END,
                    "TAG_HOME"
                )
            )
        }
    } catch (e: AppException) {
        if (e.code == 1) {
            errorEvents.postValue(ErrorResult(e))
        } else {
            AppComponentProvider.get().reportError(e)
        }
    } catch (e: Exception) {
        progressEvents.postValue(
            ProgressStatusModel(
                ProgressStatus.END,
                "TAG_HOME"
            )
        )
        AppComponentProvider.get().reportError(e)
    }
}
