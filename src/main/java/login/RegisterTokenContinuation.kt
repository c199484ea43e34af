package login

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult

/**
 * Any failure is logged and swallowed. This covers a failed task, where reading result throws, and
 * a null token hitting !!.
 */
suspend fun registerToken(viewModel: LoginViewModel, task: Task<InstanceIdResult>) {

    try {
        viewModel.userDomain.registerToken(task.result?.token!!)
    } catch (exception: Exception) {
        Log.e(
                LoginViewModel::class.java.simpleName,
                "Notification registration failed."
        )
    }
}
