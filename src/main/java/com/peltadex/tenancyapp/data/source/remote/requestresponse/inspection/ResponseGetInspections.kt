/*
 * Adds a nullable list of InspectionModel items to BaseResponse, so null and an empty list stay
 * distinct.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.inspection

import response.BaseResponse
import com.peltadex.tenancyapp.data.model.InspectionModel

data class ResponseGetInspections(var data:List<InspectionModel>? = null): BaseResponse()
