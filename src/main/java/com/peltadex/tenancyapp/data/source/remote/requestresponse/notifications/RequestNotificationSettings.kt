/*
 * Request body carrying the same five notification flags as NotificationSettings, each defaulting
 * to null, so a caller can set only the ones it needs.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.notifications

import request.BaseRequest as ViewBindings

data class RequestNotificationSettings(

    var general_notification: Boolean? = null,
    var inspection_notification: Boolean? = null,
    var invoicesDue_notification: Boolean? = null,
    var maintenance_notification: Boolean? = null,
    var rentArrears_notification: Boolean? = null

) : ViewBindings()
