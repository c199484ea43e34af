package app.home

import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.ResponseUnreadMessageCount
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The dashboard's loads (HomeFragment.showModels and onResume): the home list goes to
 * listObserver, the tile counts of GET …/totals to errorObserver (inspections), loadingObserver
 * (maintenance) and detailObserver (documents).
 */
suspend fun ProfileScreenState.loadHomeData(homeList: List<*>) {
    listObserver.postValue(homeList)
    try {
        val repository = domain.baseRepository
        val profile = repository.profile
        val response = repository.remoteDataSource.api.getTotalsCount(
            profile.company_reference, profile.contact_reference, profile.profile_reference
        )
        if (response?.isResponseOk() == true) {
            errorObserver.postValue(response.data?.inspections_count)
            loadingObserver.postValue(response.data?.maintenance_requests_count)
            detailObserver.postValue(response.data?.documents_count)
        }
    } catch (e: Exception) {
        PeltadexApplication.getInstance().reportError(e)
    }
}

/** GET …/GetUnreadMessageCount through MessageManager; the count goes to itemObserver (messages badge). */
suspend fun ProfileScreenState.fetchUnreadMessageCount() {
    try {
        val response = suspendCoroutineUninterceptedOrReturn<ResponseUnreadMessageCount?> {
            domain.getUnreadMessageCount2(UnreadMessageCountFetcher(it.intercepted()))
        }
        if (response?.isResponseOk() == true) {
            itemObserver.postValue(response.data?.unread_count)
        }
    } catch (e: Exception) {
        PeltadexApplication.getInstance().reportError(e)
    }
}

/** The continuation MessageManager.getUnreadMessageCount2 hands to the API: resumes the waiting fetch. */
class UnreadMessageCountFetcher(private val completion: Continuation<ResponseUnreadMessageCount?>) :
    Continuation<ResponseUnreadMessageCount?> {
    override val context get() = completion.context

    override fun resumeWith(result: Result<ResponseUnreadMessageCount?>) = completion.resumeWith(result)
}
