/*
 * Fetches the user's profile and agent after login and publishes the outcome through
 * LoginViewModel's LiveData. On a good response with data it stores the username, saves the
 * profile, starts a Firebase instance-ID request handed to an ActionDispatcher, ends progress and
 * sets authStateLiveData to "Login Success". SplashActivity's observer treats that non-error value
 * as a restored session and opens home. FetchProfileContinuation wraps the call as a SuspendStep.
 */
package login

import kotlin.coroutines.Continuation
import app.core.SuspendStep
import app.dispatch.ActionDispatcher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.iid.FirebaseInstanceId
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import app.core.ErrorResult

suspend fun fetchProfile(viewModel: LoginViewModel) {
    try {
        val response =
                viewModel.userDomain.userRepository.repository.apiService.getProfileAndAgent()
        // A null response throws here and lands in the catch, which ends progress and reports
        // without setting errorLiveData.
        response!!.let { it ->
            if (it.isResponseOk) {
                // If usernameLiveData holds null, toString() stores the text "null".
                it.data?.let { data ->
                    viewModel.userDomain.baseRepository.preferenceHolder.sharedPreferences!!
                            .edit()
                            .putString(
                                    "SHARED_PREF_USERNAME",
                                    viewModel.usernameLiveData.value.toString()
                            )
                            .apply()
                    viewModel.userDomain.saveProfileAndAgent(data)
                    FirebaseInstanceId.getInstance()
                        .instanceId
                        .addOnCompleteListener(
                            ActionDispatcher(viewModel, 22) as OnCompleteListener<InstanceIdResult>
                        )
                    // These LiveData writes use the value setter, which requires the main thread,
                    // so this function has to resume on it.
                    viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
                    viewModel.authStateLiveData.value = "Login Success"
                } ?: run {
                    // A good status without data is handled like an error status: the server's
                    // meta code and message go to errorLiveData.
                    viewModel.errorLiveData.value =
                        ErrorResult(AppException(it.meta?.code, it.meta?.error_message))
                    viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
                }
            } else {
                viewModel.errorLiveData.value =
                    ErrorResult(AppException(it.meta?.code, it.meta?.error_message))
                viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
            }
        }
    } catch (exception: Exception) {
        viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
        PeltadexApplication.instance.reportException(exception)
    }
}

/** LoginViewModel's form of the step: it runs fetchProfile. */
class FetchProfileContinuation(viewModel: LoginViewModel, completion: Continuation<*>?) :
    SuspendStep({ fetchProfile(viewModel) })
