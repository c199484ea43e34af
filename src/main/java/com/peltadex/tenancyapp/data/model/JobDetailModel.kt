/*
 * Holds one job's details, with each status kept as an Int beside its display text, plus optional
 * attachments.
 */
package com.peltadex.tenancyapp.data.model

/**
 * isContentLoaded starts false and, as a constructor property, takes part in equals and copy.
 */
data class JobDetailModel(
    var job_refernece: String? = null,
    var job_title: String? = null,
    var description: String? = null,
    var is_owner_attending: Boolean? = null,
    var reference: String? = null,
    var tenancy_job_status: Int = 0,
    var tenancy_job_status_display: String? = null,
    var owner_job_status: Int = 0,
    var owner_job_status_display: String? = null,
    var has_quote_approval_pending: Boolean? = null,
    var creditor_name: String? = null,
    var cancelled_date: String? = null,
    var attachments: ArrayList<AttachmentModel>? = null,
    var isContentLoaded: Boolean = false

)
