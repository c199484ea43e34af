/*
 * Holds a reply posted into a message thread, naming the company, contact and thread, with
 * optional attachment strings.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.message

import request.BaseRequest as ViewBindings

data class RequestMessageReply(

    var company_reference: String?=null,
    var contact_reference: String?=null,
    var thread_id: String?=null,
    var message: String?=null,
    var attachments: List<String>?=null

) : ViewBindings()
