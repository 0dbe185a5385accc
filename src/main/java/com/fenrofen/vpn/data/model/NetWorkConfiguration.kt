/*
 * Holds a JSON reply that Gson maps through its @SerializedName keys: a success flag, an expiry
 * flag, an optional message and, when the reply carries one, a nested NetworkInfo block of key
 * pair and interface settings.
 */
package com.fenrofen.vpn.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NetWorkConfiguration(
    @Expose
    @SerializedName("networkInfo")
    val networkInfo:NetworkInfo?,

    @Expose
    @SerializedName("message")
    val message:String?,

    @Expose
    @SerializedName("success")
    val success : Boolean,

    @Expose
    @SerializedName("expired") val expired:Boolean,
) {
    /**
     * All six values are kept as strings, including status and online, and the address is read
     * from the capitalised "Address" key.
     */
    data class NetworkInfo(
        @Expose
        @SerializedName("private_key")
        val privateKey: String,

        @Expose
        @SerializedName("public_key")
        val publicKey: String,

        @Expose
        @SerializedName("Address")
        val address: String,

        @Expose
        @SerializedName("dns")
        val dns: String,

        @Expose
        @SerializedName("status")
        val status: String,

        @Expose
        @SerializedName("online")
        val online: String
    )
}
