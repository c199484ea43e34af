package app.home

import util.ViewUtils
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.ResponseProfileAndAgentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FetchProfileAndAgentCoroutine(private val outer: ProfileDialogFragment, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    // ProfileDialogFragment launches this object as its coroutine body.
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        ::execute.startCoroutineUninterceptedOrReturn(completion)

    /**
     * The request runs on the caller's dispatcher; only the profile load step switches to Main.
     */
    suspend fun execute() {
        try {
            // Await the data and extract the profiles
            val remoteDataSource = outer.userDomain.userRepository.remoteDataSource
            val response =
                remoteDataSource.apiService.getProfileAndAgent() as ResponseProfileAndAgentModel?
            val profiles = response?.data?.profiles

            // Switch to the main thread to update the UI
            withContext(Dispatchers.Main) {
                val loadTask = ProfileLoadTask(outer, profiles, null)
                // profiles may be null when the response or its data is missing.
                loadTask.invoke(this, null)
            }
        } catch (e: Exception) {
            // Hide the progress bar
            ViewUtils.hide(outer.binding!!.progressBar as View)
            // Report the error
            PeltadexApplication.getInstance().reportError(e)
        }
    }
}
