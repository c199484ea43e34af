/*
 * Holds a job post as mutable, mostly nullable properties that tie it to company, contact,
 * property and tenancy references, service types, urgency, due date, status and attached files.
 */
package com.peltadex.tenancyapp.mplus.data.model

import com.peltadex.tenancyapp.data.model.AttachmentModel

/**
 * The attachments list uses AttachmentModel from the shared data.model package, not
 * MPAttachmentModel.
 */
data class MPJobPost(
    var company_reference: String?=null,
    var contact_reference: String?=null,
    var id: String?=null,
    var external_property_reference: String?=null,
    var external_tenancy_reference: String?=null,
    var job_post_title: String?=null,
    var job_post_description: String?=null,
    var primary_service_type_id: String?=null,
    var last_service_type_id: String?=null,
    var secondary_service_type_id: String?=null,
    var urgency_id: Int?=null,
    var due_date: String?=null,
    var service_consumer_id: String?=null,
    var job_status_id: Int?=null,
    var provider: Int = 23,
    var attachments: List<AttachmentModel>? = null,
)
