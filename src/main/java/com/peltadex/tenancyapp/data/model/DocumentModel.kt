/*
 * Holds one document's fields: the string fields and is_overdue default to null, while the four
 * integer fields are non-nullable and default to zero.
 */
package com.peltadex.tenancyapp.data.model

/**
 * An integer field that is not supplied holds 0, the same value as one explicitly set to 0.
 */
data class DocumentModel(
    var document_reference: String? = null,
    var document_date: String? = null,
    var display_name: String?=null,
    var number: String?=null,
    var invoice_status: String?=null,
    var document_type: Int = 0,
    var display_status: Int = 0,
    var is_overdue: Boolean? = null,
    var attachment_type: Int = 0,
    var attachment_id: Int = 0,
    var mime_type: String? = null,
    var url: String? = null,
    var extension: String? = null,
)
