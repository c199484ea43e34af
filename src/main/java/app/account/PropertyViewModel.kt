/*
 * Gives screens the signed-in tenant's property data: the tenancy contacts, the home details and a
 * tenancy ledger, plus removal of the cached contacts. Each remote call is built from the company,
 * contact and profile references of the profile read through baseRepository. The repository passed
 * in goes both to DelegatingHolder and to the propertyRepository field, and every remote call goes
 * through that field.
 */
package app.account

import app.compat.DelegatingHolder
import app.contacts.PropertyRepository
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.ResponseTenancyContacts

class PropertyViewModel(
    propertyRepository: PropertyRepository
) : DelegatingHolder(propertyRepository) {

    /**
     * Set in init from the constructor argument, so it is ready before any method runs.
     */
    lateinit var propertyRepository: PropertyRepository

    init {
        this.propertyRepository = propertyRepository
    }

    suspend fun loadTenancyContacts(): ResponseTenancyContacts {

        val profile = baseRepository.baseProfile
        // Each reference must be set; a null one throws NullPointerException before any request is
        // made.
        val companyReference = profile.company_reference!!
        val contactReference = profile.contact_reference!!
        val profileReference = profile.profile_reference!!

        val responseTenancyContacts =
            propertyRepository.getContacts(companyReference, contactReference, profileReference)
        // A null response also fails here, through !!, with NullPointerException rather than
        // AppException.
        if (responseTenancyContacts?.isResponseOk!!.not())
            throw AppException(400, R.string.error_response_something_wrong)

        // The signed-in user is left out of the tenant contacts
        val items = responseTenancyContacts.data?.tenant?.filter { it?.email != baseRepository.username }
        // When username is null, null entries and entries without an email are dropped as well,
        // because null equals null.
        responseTenancyContacts.data?.tenant = items
        return responseTenancyContacts
    }

    suspend fun fetchHomeDetails() =
        with(baseRepository.baseProfile) {
            propertyRepository.remoteDataSource.apiService.getHomeDetails(
                company_reference!!,
                contact_reference!!,
                profile_reference!!
            )
        }

    /** Logging out: the cached contacts go (see clearContactsCache). */
    fun clear() = clearContactsCache()

    fun clearContactsCache() {
        propertyRepository.localDataSource.apply {
            sharedPreferences.edit().remove("SHARED_PREF_CONTACTS").apply()
        }
    }

    suspend fun generateTenancyLedger(
        fromDate: String?,
        toDate: String?
    ) =
        with(baseRepository.baseProfile) {
            propertyRepository.remoteDataSource.apiService.generateTenancyLedger(
                company_reference!!,
                contact_reference!!,
                profile_reference!!,
                fromDate, toDate
            )
        }
}
