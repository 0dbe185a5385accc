/*
 * Server entry inside ServerResponse; without @SerializedName, property names must equal the JSON
 * keys.
 */
package com.fenrofen.vpn.data.model

data class ServerInfo(
    val id: Int,
    val nameserver: String,
    val endpoint: String,
    val status: Int,
    val country: String,
    val country_flag: String
)
