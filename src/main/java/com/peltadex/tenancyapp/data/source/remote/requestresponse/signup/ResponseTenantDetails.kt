/*
 * Extends BaseResponse with a nullable TenantModel in data, defaulting to null.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.signup

import response.BaseResponse
import com.peltadex.tenancyapp.data.model.TenantModel

data class ResponseTenantDetails(
    var data: TenantModel? = null,
) : BaseResponse()
