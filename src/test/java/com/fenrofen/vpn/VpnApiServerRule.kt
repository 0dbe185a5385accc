package com.fenrofen.vpn

import com.fenrofen.vpn.di.NetworkModule
import org.junit.rules.ExternalResource
import stubserver.VpnApiServer

/**
 * Runs the replacement VPN API on a free local port for one test and points the app at it.
 */
class VpnApiServerRule : ExternalResource() {
    lateinit var server: VpnApiServer

    override fun before() {
        server = VpnApiServer(0)
        System.setProperty(NetworkModule.API_URL_PROPERTY, server.url())
    }

    override fun after() {
        System.clearProperty(NetworkModule.API_URL_PROPERTY)
        server.close()
    }
}
