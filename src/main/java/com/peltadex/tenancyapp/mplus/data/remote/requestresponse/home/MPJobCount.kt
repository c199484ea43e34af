/*
 * Holds a single maintenance request count, defaulting to zero.
 */
package com.peltadex.tenancyapp.mplus.data.remote.requestresponse.home

data class MPJobCount(
    var maintenance_request_count: Int = 0
)
