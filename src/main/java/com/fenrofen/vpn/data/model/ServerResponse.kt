/*
 * Server list reply: the expired flag plus every "server_info" element decoded as a ServerInfo.
 */
package com.fenrofen.vpn.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServerResponse(
    @Expose
    @SerializedName("expired") val expired:Boolean,
    @Expose
    @SerializedName("server_info") val serverInfo: List<ServerInfo>
)
