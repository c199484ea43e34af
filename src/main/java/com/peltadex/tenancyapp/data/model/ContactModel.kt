/*
 * Holds one contact's fields as mutable, nullable properties, each of which is null unless a value
 * is supplied.
 */
package com.peltadex.tenancyapp.data.model

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor on the JVM.
 */
data class ContactModel(
    var company_reference: String? = null,
    var contact_reference: String? = null,
    var name:String? = null,
    var unread_messages: Int? = null,
    var latest_message_date: String?=null,
    var participants_hash: String?=null,
    var contact_reference_type: Int? = null,
)
