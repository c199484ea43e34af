/*
 * Carries a single nullable unread counter that stays null until set.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.message

data class MessageCount(
    var unread_count:Int? = null
)
