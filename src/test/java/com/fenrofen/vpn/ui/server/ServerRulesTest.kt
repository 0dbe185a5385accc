package com.fenrofen.vpn.ui.server

import androidx.lifecycle.LiveData
import com.fenrofen.vpn.VpnApiServerRule
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.model.VpnConfig
import com.fenrofen.vpn.data.source.remote.FenrofenApiService
import com.fenrofen.vpn.di.NetworkModule
import com.fenrofen.vpn.domain.repository.ServerNetworkRepository
import com.fenrofen.vpn.domain.repository.ServerRepository
import com.fenrofen.vpn.ui.adapter.ServerInfoAdapter
import com.fenrofen.vpn.vpn.DataSource
import com.fenrofen.vpn.vpn.PersistentConnectionProperties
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
}
