package app.data

import com.peltadex.tenancyapp.data.source.remote.APIService

/**
 * Remote side of the data layer: holds the Retrofit API. Callers reach the API under several
 * names (api, service, services, apiService()); all are the same instance.
 */
class RemoteDataSource(val apiService: APIService) {
    val api: APIService get() = apiService
    val service: APIService get() = apiService
    fun getServices(): APIService = apiService

    fun apiService(): APIService = apiService
}
