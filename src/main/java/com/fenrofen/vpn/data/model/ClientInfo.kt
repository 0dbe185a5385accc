/*
 * Gson-mapped holder of a client's key pair, address, DNS and online value, all as strings, which
 * Serializable lets it pass in an Intent extra.
 */
package com.fenrofen.vpn.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClientInfo(
    @SerializedName("private_key") val privateKey: String,
    @SerializedName("public_key") val publicKey: String,
    @SerializedName("Address") val address: String,
    @SerializedName("dns") val dns: String,
    @SerializedName("online") val online: String
) : Serializable
