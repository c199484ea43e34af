/*
 * Wraps a nullable NotificationSettings in the BaseResponse envelope.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.notifications

import response.BaseResponse

data class ResponseNotificationSettings(
    var data: NotificationSettings? = null
) : BaseResponse()
