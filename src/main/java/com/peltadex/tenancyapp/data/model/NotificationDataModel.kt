/*
 * Plain holder for a notification's type, category, title, text and id, all defaulting to null.
 */
package com.peltadex.tenancyapp.data.model

data class NotificationDataModel(
    var notificationType: Int? = null,
    var notificationCategory: Int? = null,
    var title: String? = null,
    var text: String? = null,
    var id: String? = null
)
