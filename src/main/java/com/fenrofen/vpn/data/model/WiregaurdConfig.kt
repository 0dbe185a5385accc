/*
 * Gson response model for a config request, carrying a status message, success and expired flags,
 * and nested server and client details under capitalised JSON keys.
 */
package com.fenrofen.vpn.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WiregaurdConfig(
    @SerializedName(value = "message") @Expose val message: String?,
    @SerializedName(value = "success") @Expose val success: Boolean,
    @SerializedName(value = "expired") @Expose val expired: Boolean,
    @SerializedName(value = "Serverinfo") val serverInfo: Server,
    @SerializedName(value = "Clientinfo") val clientInfo: ClientInfo,
) : Serializable
