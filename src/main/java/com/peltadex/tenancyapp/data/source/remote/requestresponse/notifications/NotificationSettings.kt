/*
 * Holds five nullable on/off flags, one per kind of notification. ResponseNotificationSettings
 * carries it as its data.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.notifications

data class NotificationSettings(

    var general_notification: Boolean? = null,
    var inspection_notification: Boolean? = null,
    var invoicesDue_notification: Boolean? = null,
    var maintenance_notification: Boolean? = null,
    var rentArrears_notification: Boolean? = null
)
