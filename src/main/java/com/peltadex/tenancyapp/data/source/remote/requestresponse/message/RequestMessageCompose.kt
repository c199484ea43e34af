/*
 * Carries the fields of a message-compose request and extends request.BaseRequest, which is
 * imported under the alias ViewBindings.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.message

import request.BaseRequest as ViewBindings

/**
 * Every parameter defaults to null, so callers can set only the fields they need by name.
 */
data class RequestMessageCompose (
    var company_reference: String? = null,
    var contact_reference: String? = null,
    var profile_type: Int? = null,
    var profile_reference: String? = null,
    var subject: String? = null,
    var message: String? = null,
    var address_to: Address? = null,
    var attachments: List<String>? = null
) : ViewBindings()
