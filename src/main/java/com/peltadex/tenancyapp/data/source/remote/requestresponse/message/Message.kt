/*
 * Holds six nullable message fields, including an optional list of AttachmentModel items; every
 * field defaults to null, so a bare Message() is valid.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.message

import com.peltadex.tenancyapp.data.model.AttachmentModel

data class Message(var from:String? = null,
                   var participants:String? = null,
                   var sent:String? = null,
                   var message:String? = null,
                   var is_user:Boolean? = null,
                   var attachments:List<AttachmentModel>? = null
)
