/*
 * Serializable holder for one WireGuard tunnel setup together with the country and server name
 * shown for it.
 */
package com.fenrofen.vpn.data.model

import java.io.Serializable

data class VpnConfig(
    val privateKey: String,
    val address: String,
    val dns: String,
    val allowedIps: String,
    val endpoint: String,
    val serverPublicKey: String,
    val country: String,
    val countryFlag: String,
    val serverName: String
) : Serializable
