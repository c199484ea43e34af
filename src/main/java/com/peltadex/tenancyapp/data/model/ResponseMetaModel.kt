package com.peltadex.tenancyapp.data.model

/**
 *
 * @property error_code Int?
 * @property error_type String?
 * @property error_message String?
 * @property date_utc String?
 * @property code Int?
 */
data class ResponseMetaModel(

    var error_code: Int?=null,
    var error_type: String?=null,
    var error_message: String?=null,
    var date_utc: String?=null,
    var code: Int?=null

)
