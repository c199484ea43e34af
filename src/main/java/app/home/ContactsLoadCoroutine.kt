/*
 * Loads the dialog's tenancy contacts: ContactsLoadCoroutine wraps loadContacts in a SuspendStep,
 * which fetches contacts through homeDomain and passes them to ContactsLoader.
 */
package app.home

import app.core.SuspendStep
import com.peltadex.tenancyapp.common.PeltadexApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ViewUtils

/** The contacts load ContactsDialogFragment launches: runs loadContacts on the dialog. */
class ContactsLoadCoroutine(fragment: ContactsDialogFragment, completion: Continuation<*>?) :
    SuspendStep({ fragment.loadContacts() })

suspend fun ContactsDialogFragment.loadContacts() {
    try {
        val responseTenancyContacts = homeDomain.loadTenancyContacts()

        // The loader is invoked on the main dispatcher with the fetched response.
        withContext(Dispatchers.Main) {
            ContactsLoader(this@loadContacts, responseTenancyContacts, null).invoke(this, null)
        }
    } catch (e: Exception) {
        // On any failure the progress bar is hidden and the error reported, which requires binding
        // to still be non-null.
        ViewUtils.hideProgress(binding!!.progressBar)
        PeltadexApplication.getInstance().reportError(e)
    }
}
