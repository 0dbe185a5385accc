/*
 * Credentials and email bundled as one value; all three are non-null strings.
 */
package com.fenrofen.vpn.data.model

data class UserRequest(
    val username: String,
    val password: String,
    val email: String
)
