/*
 * Holds a user name and password, both nullable and null by default.
 */
package com.peltadex.tenancyapp.data.model

data class LoginModel(
    var userName: String? = null,
    var password: String? = null,
)
