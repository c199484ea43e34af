/*
 * Extends BaseResponse with a single nullable string, data, defaulting to null.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.sociallogin

import response.BaseResponse

data class ResponseSocialLogin(var data:String? = null) : BaseResponse()
