/*
 * Holds a tenancy's rent, payment and outstanding-balance details in one mutable value object,
 * with its bonds kept as a list of HomeModel entries.
 */
package com.peltadex.tenancyapp.data.model

import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.HomeModel

/**
 * Every property is a nullable var that defaults to null, so an instance can be created empty and
 * filled in field by field; amounts and dates are held as strings, and rent_period is the only
 * Int.
 */
data class TenancyDetailsModel(
    var has_outstanding_fees: Boolean? = null,
    var has_outstanding_invoices: Boolean? =null,
    var outstanding_fees:String? =null,
    var outstanding_invoices:String? =null,
    var next_rent_due_date:String? =null,
    var rent_amount:String? =null,
    var rent_period:Int? =null,
    var rent_amount_and_period_formatted:String? =null,
    var is_paid_up_to_date:Boolean? =null,
    var last_payment_date:String? =null,
    var last_payment_amount:String? =null,
    var held_for_tenancy_amount:String? =null,
    var owing_amount:String? =null,
    var bonds: List<HomeModel>? =null,
    var arrears_amount:String? =null
)
