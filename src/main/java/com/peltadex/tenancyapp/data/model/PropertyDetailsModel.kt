package com.peltadex.tenancyapp.data.model

/**
 *
 * @property address String?
 * @property type Int?
 * @property type_description String?
 * @property bedrooms Int?
 * @property bathrooms Int?
 * @property car_spaces Int?
 * @property lease_end_date String?
 * @property lease_start_date String?
 * @property rent_start_date String?
 * @property lease_period Int?
 * @property lease_period_type String?
 */
data class PropertyDetailsModel (

    var address: String?=null,
    var type: Int?=null,
    var type_description: String?=null,
    var bedrooms: Int?=null,
    var bathrooms: Int?=null,
    var car_spaces: Int?=null,
    var lease_end_date: String?=null,
    var lease_start_date: String?=null,
    var rent_start_date: String?=null,
    var lease_period: Int?=null,
    var lease_period_type: String?=null

)
