/*
 * Brings a WireGuard tunnel up or down through GoBackend and reports the result through callbacks
 * that must be set beforehand. The backend and tunnel live in the PersistentConnectionProperties
 * singleton, so removeTunnel, isVpnConnected and getTunnelName act on whatever the last addTunnel
 * stored. addTunnel builds a Config from the model that DataSource derives from a VpnConfig and
 * sets the tunnel UP in a coroutine. It then checks the state on the main thread and fires the
 * connect callback only if the tunnel reports UP. On a BackendException it retries with a fresh
 * backend, and it reports failure when the retries run out or when the configuration cannot be
 * parsed.
 */
package com.fenrofen.vpn.vpn

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.fenrofen.vpn.data.model.VpnConfig
import com.wireguard.android.backend.BackendException
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import com.wireguard.config.InetAddresses
import com.wireguard.config.InetEndpoint
import com.wireguard.config.InetNetwork
import com.wireguard.config.Interface
import com.wireguard.config.Peer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TunnelManager {
    /**
     * Each callback is optional and is skipped silently while null. The connect callback runs on
     * the main thread. The disconnect and failure callbacks run in the caller's coroutine scope.
     */
    internal var connectToVpnCallback: (() -> Unit)? = null
    private var vpnDisconnectCallback: (() -> Unit)? = null
    private var connectFailedCallback: (() -> Unit)? = null

    fun setVpnDisconnectCallback(callback: () -> Unit) {
        vpnDisconnectCallback = callback
    }

    fun setConnectToVpnCallback(callback: () -> Unit) {
        connectToVpnCallback = callback
    }

    fun setConnectFailedCallback(callback: () -> Unit) {
        connectFailedCallback = callback
    }

    fun removeTunnel(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch {
            try {
                // Uses the tunnel and backend stored by the last addTunnel. If no backend was
                // stored, nothing is brought down, yet the disconnect callback still fires.
                val tunnel = PersistentConnectionProperties.getInstance().tunnel
                val backend: GoBackend? = PersistentConnectionProperties.getInstance().backend
                backend?.setState(tunnel, Tunnel.State.DOWN, null)
                vpnDisconnectCallback?.invoke()
            } catch (e: Exception) {
                // When setState throws, the disconnect callback is not invoked.
                e.printStackTrace()
            }
        }
    }

    fun addTunnel(lifecycleScope: CoroutineScope, context: Context, vpnConfig: VpnConfig, attemptsLeft: Int = CONNECT_ATTEMPTS) {

        // Called outside the coroutine and outside the try, so an exception here reaches the
        // caller of addTunnel.
        val tunnelModel = DataSource.getTunnelModel(vpnConfig)

        // Creating and setting back-end for WIREGUARD
        val backend = GoBackend(context)
        // Each call, including each retry, overwrites the stored backend, so later state checks
        // use the newest one.
        PersistentConnectionProperties.getInstance().backend = backend

        // Setting tunnel-name and getting local variables.
        PersistentConnectionProperties.getInstance().setTunnel(vpnConfig.serverName)
        val tunnel = PersistentConnectionProperties.getInstance().tunnel
        val localBackend = PersistentConnectionProperties.getInstance().backend
        Log.d("TunnelName", "addTunnel:${vpnConfig.serverName}")

        // Launching connections on a coroutine.
        lifecycleScope.launch {
            try {
                val localAddress = InetNetwork.parse(tunnelModel.address)
                // A null list becomes empty, so the peer is then built with no allowed IPs.
                val allowIps: Collection<InetNetwork?> = tunnelModel.allowedIPs ?: emptyList()
                Log.d("AddTunnelIp", "$allowIps AllowIps")
                localBackend.setState(
                    tunnel, Tunnel.State.UP,
                    Config.Builder()
                        .setInterface(
                            Interface.Builder()
                                .parsePrivateKey(tunnelModel.privateKey)
                                .addAddress(localAddress)
                                .addDnsServer(InetAddresses.parse(tunnelModel.dns))
                                .build()
                        )
                        .addPeer(
                            Peer.Builder()
                                .addAllowedIps(allowIps)
                                .setEndpoint(InetEndpoint.parse(tunnelModel.endpoint))
                                .parsePublicKey(tunnelModel.serverPublicKey)
                                .build()
                        )
                        .build()
                )
                // Checking the tunnel state on the main thread
                Handler(Looper.getMainLooper()).post {

                    // If the state is anything other than UP, no callback fires at all, neither
                    // connect nor failure.
                    if (localBackend.getState(tunnel) == Tunnel.State.UP) {
                        Log.d("ConnectToVPN", "Connections: Vpn Connected")
                        connectToVpnCallback?.invoke()
                    }
                }
            } catch (e: BackendException) {
                e.printStackTrace()
                Log.d("ConnectToVPN", "Exception: ${e.message}")
                // Only BackendException leads to a retry. After 100 ms the whole setup runs again
                // with a new backend and coroutine, up to CONNECT_ATTEMPTS in all; then the failure
                // is reported.
                if (attemptsLeft > 1) {
                    // With the default of 3, the attempts run with attemptsLeft 3, 2 and 1. The
                    // call at 1 reports failure instead of retrying, so there are three setState
                    // tries in all.
                    delay(100L)
                    addTunnel(lifecycleScope, context, vpnConfig, attemptsLeft - 1)
                } else {
                    connectFailedCallback?.invoke()
                }
            } catch (e: Exception) {
                // A configuration that does not parse fails the same way on a retry.
                e.printStackTrace()
                connectFailedCallback?.invoke()
            }
        }
    }

    fun getTunnelName(): String {
        val tunnel = PersistentConnectionProperties.getInstance().tunnel
        // Reports the stored tunnel's name even if that tunnel is down; the fallback is used only
        // when no tunnel was stored.
        return tunnel?.name ?: "Not connected"
    }

    fun isVpnConnected(): Boolean {
        val tunnel = PersistentConnectionProperties.getInstance().tunnel
        val backend = PersistentConnectionProperties.getInstance().backend
        // Returns false when nothing was stored yet, or when getState throws.
        if (tunnel != null && backend != null) {
            try {
                return backend.getState(tunnel) == Tunnel.State.UP
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    companion object {
        /**
         * Default total number of setState attempts for addTunnel, counting the first one.
         */
        private const val CONNECT_ATTEMPTS = 3
    }
}
