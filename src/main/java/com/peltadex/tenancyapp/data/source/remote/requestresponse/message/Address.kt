/*
 * Groups four nullable contact fields without defaults, so every constructor call must pass all
 * four.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.message

data class Address(
    var display_name:String?,
    var company_reference:String?,
    var contact_reference:String?,
    var contact_reference_type:Int?)
