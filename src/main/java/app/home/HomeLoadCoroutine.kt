/*
 * Runs the home screen load that HomeLoadCoroutine wraps in a SuspendStep. It fetches the home
 * details, ends the TAG_HOME progress, and then requests and saves the optional features. It posts
 * the home data to progressStatus last. Every path posts END to progressLiveData. Only an
 * AppException with code 1 reaches errorLiveData; other failures are reported.
 */
package app.home

import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.common.PeltadexApplication
import app.core.ErrorResult
import app.core.SuspendStep
import kotlin.coroutines.Continuation

/** The home load that HomeViewModel.loadHome launches: runs loadHomeDetails on the view model. */
class HomeLoadCoroutine(viewModel: HomeViewModel, completion: Continuation<*>?) :
    SuspendStep({ viewModel.loadHomeDetails() })

// GET …/home, then the optional features; the home list goes to progressStatus.
suspend fun HomeViewModel.loadHomeDetails() {
    try {
        val data = homeDomain.fetchHomeDetails()
        // A null response makes the !! throw, which lands in the generic Exception branch below.
        val isResponseOk = data?.isResponseOk()!!
        if (isResponseOk) {
            // END is posted before the optional-features request, so progress ends without waiting
            // for it.
            progressLiveData.postValue(
                ProgressStatusModel(
                    ProgressStatus.END,
                    "TAG_HOME"
                )
            )

            // A failed optional-features call is reported, and the home list still goes out.
            try {
                // loadProfileReferences is called before the company and contact references are
                // read and passed to getOptionalFeature.
                tenancyDomain.let {
                    it.loadProfileReferences()
                    val maintenanceRepository = it.getMaintenanceRepository()
                    val companyReference = it.getCompanyReference()
                    val contactReference = it.getContactReference()
                    val response = maintenanceRepository.getRemoteDataSource().api
                        .getOptionalFeature(companyReference, contactReference)
                    // A response that is not ok saves nothing and is not reported.
                    val isResponseOk2 = response?.isResponseOk()!!
                    if (isResponseOk2) {
                        userDomain.saveOptionalFeatureData(
                            response?.data!!
                        )
                    }
                }
            } catch (e: Exception) {
                PeltadexApplication.getInstance().reportError(e)
            }

            progressStatus.postValue(
                data?.data
            )
        } else {
            // A home response that is not ok is reported as an AppException built from its meta,
            // and progressStatus receives nothing.
            PeltadexApplication.getInstance().reportError(
                AppException(
                    data?.meta?.code,
                    data?.meta?.error_message
                )
            )

            progressLiveData.postValue(
                ProgressStatusModel(
                    ProgressStatus.END,
                    "TAG_HOME"
                )
            )
        }
    } catch (e: AppException) {
        progressLiveData.postValue(
            ProgressStatusModel(
                ProgressStatus.END,
                "TAG_HOME"
            )
        )
        // Only code 1 is surfaced to the UI through errorLiveData; any other code is just
        // reported.
        if (e.code == 1) {
            errorLiveData.postValue(ErrorResult(e))
        } else {
            PeltadexApplication.getInstance().reportError(e)
        }
    } catch (e: Exception) {
        progressLiveData.postValue(
            ProgressStatusModel(
                ProgressStatus.END,
                "TAG_HOME"
            )
        )
        PeltadexApplication.getInstance().reportError(e)
    }
}
