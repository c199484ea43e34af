/*
 * Holds a tenant's names, contact details, validation codes, passwords, date of birth and company,
 * contact and property references as one mutable record. Each field has a default, so an empty
 * instance can be filled in piecemeal.
 */
package com.peltadex.tenancyapp.data.model

/**
 * As a data class, equals, hashCode and copy cover all fifteen constructor fields. The
 * mobile-verified flag starts false, and every other field starts null.
 */
data class TenantModel(
    var first_name:               String?     = null,
    var last_name:                String?     = null,
    var preferred_name:           String?     = null,
    var email_address:            String?     = null,
    var mobile_number:            String?     = null,
    var mobile_validation_code:   String?     = null,
    var new_email_address:        String?     = null,
    var email_validation_code:    String?     = null,
    var password:                 String?     = null,
    var new_password:             String?     = null,
    var date_of_birth:            String?     = null,
    var is_verified_mobile_number: Boolean = false,
    var companyReference:         String?     = null,
    var contactReference:         String?     = null,
    var propertyReference:        String?     = null
)
