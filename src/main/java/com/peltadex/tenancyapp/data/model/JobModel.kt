/*
 * Holds a job's summary fields; unlike JobDetailModel, job_refernece here is an Int that defaults
 * to 0.
 */
package com.peltadex.tenancyapp.data.model

data class JobModel(
    var job_refernece: Int = 0,
    var job_title: String? = null,
    var description: String? =  null,
    var reference: String? =  null,
    var tenancy_job_status: Int = 0,
    var tenancy_job_status_display: String? =  null,
    var owner_job_status: Int = 0,
    var owner_job_status_display: String? =  null,
)
