package app.home

import core.AppComponentProvider
import extensions.hideProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContactsDialogFragment.loadContacts() {
    try {
        val responseTenancyContacts = propertyDomain.loadTenancyContacts()

        withContext(Dispatchers.Main) {
            showContacts(responseTenancyContacts)
        }
    } catch (e: Exception) {
        binding!!.progressBar.hideProgress()
        AppComponentProvider.get().reportError(e)
    }
}
