/*
 * Wraps one keyed home entry whose value arrives untyped; each getter serialises that value back
 * to JSON with Gson and parses it into a typed model, repeating the work on every access.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.home

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltadex.tenancyapp.data.model.PropertyDetailsModel
import com.peltadex.tenancyapp.data.model.TenancyDetailsModel

data class HomeModel(
    var key: String? = null,
    var value: Any? = null
) {

    /**
     * The key is never checked here, so the caller picks the getter; a null value becomes JSON
     * null and yields null, and unmatched fields stay null.
     */
    val tenancyDetails: TenancyDetailsModel? get() {
            val json = Gson().toJson(value)
            return Gson().fromJson(json, object :
                TypeToken<TenancyDetailsModel>() {}.type)
        }

    val agentDetails: AgentDetailsModel? get() {
            val json = Gson().toJson(value)
            return Gson().fromJson(json, object :
                TypeToken<AgentDetailsModel>() {}.type)
        }

    val propertyDetails: PropertyDetailsModel? get() {
            val json = Gson().toJson(value)
            return Gson().fromJson(json, object :
                TypeToken<PropertyDetailsModel>() {}.type)
        }
}
