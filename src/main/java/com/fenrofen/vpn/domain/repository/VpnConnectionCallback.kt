/*
 * One-method callback interface for reacting when the VPN becomes connected.
 */
package com.fenrofen.vpn.domain.repository

interface VpnConnectionCallback {
    fun onVpnConnected()
}
