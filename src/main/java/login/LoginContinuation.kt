/*
 * Runs the username and password login for LoginViewModel and turns each outcome into LiveData
 * updates or crash reports; LoginContinuation wraps it as a SuspendStep.
 */
package login

import kotlin.coroutines.Continuation
import app.core.SuspendStep
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.login.LoginResponse
import app.core.ErrorResult
import retrofit2.HttpException

suspend fun login(
    viewModel: LoginViewModel,
    username: String?,
    password: String?
) {
    try {
        val response: LoginResponse? = viewModel.userDomain.login(username, password)
        // With data, Crashlytics is tagged with the username (empty if null), then verifyAccount
        // and saveEncryptedCredentials run; progress is not ended on this path.
        response?.data?.let { data ->
            FirebaseCrashlytics.getInstance().apply {
                setUserId(username.orEmpty())
            }
            viewModel.verifyAccount(data)
            viewModel.saveEncryptedCredentials()
        } ?: run {
            // A response without data only ends progress and reports the meta code and message;
            // nothing reaches errorLiveData.
            viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
            PeltadexApplication.instance.reportException(
                AppException(
                    response?.meta?.code,
                    response?.meta?.error_message
                )
            )
        }
    } catch (exception: AppException) {
        // AppException is the only failure shown to the user through errorLiveData; it is caught
        // before the broader Exception handler so that it reaches this branch.
        viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
        viewModel.errorLiveData.value = ErrorResult(exception)
    } catch (exception: HttpException) {
        viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
        // A 401 is reported as an AppException carrying the HTTP code and message; other HTTP
        // errors are reported as they are. Neither sets errorLiveData.
        if (exception.code() == 401) {
            PeltadexApplication.instance.reportException(
                    AppException(
                            exception.code(),
                            exception.message
                    )
            )
        } else {
            PeltadexApplication.instance.reportException(exception)
        }
    } catch (exception: Exception) {
        viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
        PeltadexApplication.instance.reportException(exception)
    }
}

/** LoginViewModel's form of the step: it runs login. */
class LoginContinuation(viewModel: LoginViewModel, username: String?, password: String?, completion: Continuation<*>?) :
    SuspendStep({ login(viewModel, username, password) })
