package com.fenrofen.vpn.ui.server

import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.fenrofen.vpn.R
import com.fenrofen.vpn.VpnApiServerRule
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.model.ServerInfo
import com.fenrofen.vpn.data.model.VpnConfig
import com.fenrofen.vpn.data.source.remote.FenrofenApiService
import com.fenrofen.vpn.di.NetworkModule
import com.fenrofen.vpn.domain.repository.ServerNetworkRepository
import com.fenrofen.vpn.domain.repository.ServerRepository
import com.fenrofen.vpn.ui.adapter.ServerInfoAdapter
import com.fenrofen.vpn.vpn.DataSource
import com.fenrofen.vpn.vpn.PersistentConnectionProperties
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.InetNetwork
import java.net.ServerSocket
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ServerRulesTest {

    @get:Rule
    val api = VpnApiServerRule()

    private fun service(url: String = api.server.url()): FenrofenApiService {
        System.setProperty(NetworkModule.API_URL_PROPERTY, url)
        return NetworkModule.provideFenrofenApiService(NetworkModule.provideRetrofit(OkHttpClient()))
    }

    private fun unreachableService() = service("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")

    private fun <T> LiveData<T>.latest(): T {
        ShadowLooper.idleMainLooper()
        return value!!
    }

    private fun config(allowedIps: String) = VpnConfig(
        "key", "10.8.0.2/32", "10.8.0.1", allowedIps, "127.0.0.1:51820", "key", "Italy", "", "Milano"
    )

    @After
    fun noTunnel() {
        PersistentConnectionProperties.getInstance().backend = null
    }

    @Test
    fun tunnelDecoderKeepsTheAllowedIpsParsedBeforeABadOne() {
        assertNull(DataSource.getTunnelModel(null))
        assertEquals(
            listOf(InetNetwork.parse("0.0.0.0/0"), InetNetwork.parse("::/0")),
            DataSource.getTunnelModel(config("0.0.0.0/0, ::/0")).allowedIPs
        )
        val bad = DataSource.getTunnelModel(config("10.0.0.0/8, 10.0.0.0/33, 192.168.0.0/16"))
        assertEquals(listOf(InetNetwork.parse("10.0.0.0/8")), bad.allowedIPs)
        assertEquals("127.0.0.1:51820", bad.endpoint)
    }

    @Test
    fun serverRepositoryRetriesFailedCallsButNotAnErrorAnswer() = runTest {
        val unreachable = ServerRepository(unreachableService())
        unreachable.getServerInfo("token", 1)
        assertEquals("Failed to fetch server data after 3 attempts", unreachable.serverResponseLiveData.latest().message)

        val repository = ServerRepository(service())
        repository.getServerInfo("token", 42)
        assertEquals("Unknown user", repository.serverResponseLiveData.latest().message)
    }

    @Test
    fun serverNetworkRepositoryReportsTheErrorBodysMessage() = runTest {
        val userId = api.server.addAccount("ann", "ann@example.com", "secret1", 1)
        val repository = ServerNetworkRepository(service())
        repository.getServerConfiguration("token", 3, userId)
        val result = repository.serverResponseLiveData.latest()
        assertEquals(true, result is Resource.Error)
        assertEquals("Paris is under maintenance", result.message)
    }

    @Test
    fun extractPingTimeTakesTheFirstTimeInWholeMilliseconds() {
        val adapter = ServerInfoAdapter(mutableListOf())
        assertEquals(12L, adapter.extractPingTime("64 bytes: icmp_seq=1 ttl=64 time=12.7 ms\ntime=3 ms"))
        assertNull(adapter.extractPingTime("Request timeout for icmp_seq 0"))
    }

    @Test
    fun theAdapterHighlightsOnlyTheServerWhoseTunnelIsUp() {
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
        val servers = mutableListOf(
            ServerInfo(1, "Milano", "127.0.0.1:51820", 1, "Italy", ""),
            ServerInfo(2, "Frankfurt", "127.0.0.1:51821", 1, "Germany", "")
        )
        val adapter = ServerInfoAdapter(servers)
        val parent = FrameLayout(context)
        fun colorOf(position: Int) = adapter.createViewHolder(parent, 0)
            .also { adapter.bindViewHolder(it, position) }.binding.rootLayout.cardBackgroundColor.defaultColor
        val connected = ContextCompat.getColor(context, R.color.connected_background_server_color)
        val normal = ContextCompat.getColor(context, R.color.normal_server_background_color)

        val properties = PersistentConnectionProperties.getInstance()
        properties.setTunnel("Milano")
        properties.backend = GoBackend(context)
        assertEquals(normal, colorOf(0))

        properties.backend.setState(properties.tunnel, Tunnel.State.UP, com.wireguard.config.Config.Builder()
            .setInterface(com.wireguard.config.Interface.Builder().parsePrivateKey("A".repeat(43) + "=").build()).build())
        assertEquals(connected, colorOf(0))
        assertEquals(normal, colorOf(1))
    }
}
