/*
 * Three nullable lists of TenancyContact, kept apart under tenant, agent and agency, each null
 * when absent.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.home

import com.peltadex.tenancyapp.data.model.TenancyContact

data class TenancyContactsData(
        var tenant: List<TenancyContact>? = null,
        var agent: List<TenancyContact>? = null,
        var agency: List<TenancyContact>? = null)
