package app.servicetype

import app.sources.MaintenanceSource
import com.peltadex.tenancyapp.mplus.data.model.MPJobPost
import response.BaseResponse

/**
 * Maintenance+ (external maintenance) domain: the job list and detail calls go through
 * [mpMaintenanceRepository]; a job post is sent for the selected profile's tenancy.
 */
class MPMaintenanceDomain(@JvmField val mpMaintenanceRepository: MaintenanceSource) {

    /** The same source, under the name the DI sets. */
    @JvmField
    var maintenanceSource: MaintenanceSource = mpMaintenanceRepository

    /** Posts the job for the selected profile (company, contact and external references). */
    suspend fun submitJobPost(jobPost: MPJobPost): BaseResponse? {
        val profile = maintenanceSource.profile
        jobPost.company_reference = profile.company_reference
        jobPost.contact_reference = profile.contact_reference
        jobPost.external_property_reference = profile.external_property_reference
        jobPost.external_tenancy_reference = profile.external_tenancy_reference
        return maintenanceSource.remoteDataSource.apiService().postAMaintenanceRequest(jobPost)
    }
}
