/*
 * Request body that carries a token and device ID, with os_type defaulting to "2".
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.firebase

import request.BaseRequest

data class RequestRegisterToken(
    var os_type: String = "2",
    var token: String? = null,
    var DeviceID: String? = null
): BaseRequest()
