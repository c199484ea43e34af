package app.home

import app.util.ViewUtils
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.ResponseProfileAndAgentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchProfileAndAgentCoroutine(private val outer: ProfileDialogFragment) {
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
                val loadTask = ProfileLoadTask(outer, profiles)
                // profiles may be null when the response or its data is missing.
                loadTask.run()
            }
        } catch (e: Exception) {
            // Hide the progress bar
            ViewUtils.hide(outer.binding!!.progressBar)
            // Report the error
            PeltadexApplication.getInstance().reportError(e)
        }
    }
}
