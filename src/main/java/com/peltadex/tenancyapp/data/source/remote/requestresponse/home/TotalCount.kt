/*
 * Holds six nullable counters for a home summary; each defaults to null, so an unset counter
 * differs from zero.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.home

data class TotalCount(
    var documents_count: Int? = null,
    var inspections_count: Int? = null,
    var maintenance_requests_count: Int? = null,
    var receipts_count: Int? = null,
    var invoices_count: Int? = null,
    var attachments_count: Int? = null
)
