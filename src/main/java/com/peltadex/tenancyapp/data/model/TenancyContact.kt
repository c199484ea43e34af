package com.peltadex.tenancyapp.data.model

/**
 *
 * @property contact_reference Int?
 * @property name String?
 * @property email String?
 * @property phone String?
 */
data class TenancyContact(
    var contact_reference: Int?=null,
    var name: String?=null,
    var email: String?=null,
    var phone: String?=null
)
