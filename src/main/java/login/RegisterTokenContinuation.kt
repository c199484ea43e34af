/*
 * Registers the Firebase instance-ID token with the user domain; RegisterTokenContinuation wraps
 * the call as a SuspendStep.
 */
package login

import kotlin.coroutines.Continuation
import app.core.SuspendStep
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult

suspend fun registerToken(viewModel: LoginViewModel, task: Task<InstanceIdResult>) {

    try {
        // A failed task throws when result is read, and a null token throws at !!; both end in the
        // catch, which logs a fixed message without the exception.
        viewModel.userDomain.registerToken2(task.result?.token!!)
    } catch (exception: Exception) {
        Log.e(
                LoginViewModel::class.java.simpleName,
                "Notification registration failed."
        )
    }
}

/** LoginViewModel's form of the step: it runs registerToken. */
class RegisterTokenContinuation(viewModel: LoginViewModel, task: Task<InstanceIdResult>, completion: Continuation<*>?) :
    SuspendStep({ registerToken(viewModel, task) })
