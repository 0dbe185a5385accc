/*
 * Describes one server as Gson reads it, renaming the JSON keys such as "allowedips" and
 * "country_flag" to Kotlin properties; being Serializable, an instance can go wherever
 * java.io.Serializable is accepted.
 */
package com.fenrofen.vpn.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Server(
    @SerializedName("nameserver") val nameServer: String,
    @SerializedName("endpoint") val endpoint: String,
    @SerializedName("wg") val wg: String,
    @SerializedName("allowedips") val allowedips: String,
    @SerializedName("public_key") val publicKey: String,
    @SerializedName("status") val status: String,
    @SerializedName("country") val country: String,
    @SerializedName("country_flag") val countryFlag: String
) : Serializable
