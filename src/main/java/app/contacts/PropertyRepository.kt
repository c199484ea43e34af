/*
 * Serves tenancy contacts from a Gson-serialized cache in shared preferences, falling back to the
 * remote service and refreshing that cache. A cached value is returned only when the
 * profile_reference read from shared preferences equals the requested one, compared
 * case-sensitively.
 */
package app.contacts

import android.support.v4.media.session.b_2
import app.data.RemoteDataSource
import com.google.gson.Gson
import com.peltadex.tenancyapp.base.BaseRepository
import com.peltadex.tenancyapp.data.source.local.LocalDataSource
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.ResponseTenancyContacts

class PropertyRepository(
    localDataSource: LocalDataSource,
    remoteDataSource: RemoteDataSource
) : BaseRepository(localDataSource, remoteDataSource) {

    suspend fun getContacts(
        tenancy_reference: String,
        contact_type: String,
        profile_reference: String
    ): ResponseTenancyContacts {
        // An absent or empty stored string yields null, which forces the network path.
        val contacts: ResponseTenancyContacts? = localDataSource.sharedPreferences
            .getString("SHARED_PREF_CONTACTS", null)
            .takeUnless { it.isNullOrEmpty() }
            ?.let { Gson().fromJson<ResponseTenancyContacts>(it, ResponseTenancyContacts::class.java) }
        // Cached contacts are only reused for the profile they were stored for
        return if (contacts != null && b_2.q(localDataSource.sharedPreferences).profile_reference
                .equals(profile_reference, false)
        ) {
            contacts
        } else {
            // tenancy_reference and contact_type only reach this call; the cache check ignores
            // them, so a cached result for the same profile is reused whatever they are.
            val networkContacts = remoteDataSource.getServices()
                .getContacts(tenancy_reference, contact_type, profile_reference)
            // apply() writes asynchronously, so the fresh response is returned without waiting for
            // the write to finish.
            localDataSource.sharedPreferences.edit()
                .putString("SHARED_PREF_CONTACTS", Gson().toJson(networkContacts))
                .apply()
            networkContacts
        }
    }
}
