/*
 * Unit-level checks of the pieces behind the server screen: decoding a tunnel config, the retry
 * and error rules of the two server repositories, TunnelManager's failure reporting, and ping
 * handling in ServerInfoAdapter. The repositories are built through service, which points
 * NetworkModule at either the rule's fake server or a closed port. latest idles the main looper
 * and then reads the value the repository posted.
 */
package com.fenrofen.vpn.ui.server

import android.content.Intent
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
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
import com.fenrofen.vpn.vpn.TunnelManager
import com.fenrofen.vpn.waitUntil
import com.wireguard.config.InetNetwork
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class ServerRulesTest {

    @get:Rule
    val api = VpnApiServerRule()

    private fun service(url: String = api.server.url()): FenrofenApiService {
        // The property must be set before the Retrofit build so that the build uses this URL.
        System.setProperty(NetworkModule.API_URL_PROPERTY, url)
        return NetworkModule.provideFenrofenApiService(NetworkModule.provideRetrofit(OkHttpClient()))
    }

    /**
     * The port is closed by use before any call, so every request fails to connect.
     */
    private fun unreachableService() = service("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")

    private fun <T> LiveData<T>.latest(): T {
        // Posted values reach the LiveData only when the main looper runs; value!! throws if
        // nothing was posted.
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
        // A null config gives a null tunnel model rather than an exception.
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
        // A call that cannot connect is tried 3 times before this message is posted.
        assertEquals("Failed to fetch server data after 3 attempts", unreachable.serverResponseLiveData.latest().message)

        val repository = ServerRepository(service())
        repository.getServerInfo("token", 42)
        // User 42 does not exist. The server's error answer is reported as it stands, without the
        // retry message.
        assertEquals("Unknown user", repository.serverResponseLiveData.latest().message)
    }

    @Test
    fun serverNetworkRepositoryReportsTheErrorBodysMessage() = runTest {
        val userId = api.server.addAccount("ann", "ann@example.com", "secret1", 1)
        val repository = ServerNetworkRepository(service())
        // Server 3 is Paris, which the fake server has in maintenance; the message comes from the
        // error body.
        repository.getServerConfiguration("token", 3, userId)
        val result = repository.serverResponseLiveData.latest()
        assertEquals(true, result is Resource.Error)
        assertEquals("Paris is under maintenance", result.message)
    }

    @Test
    fun aTunnelThatCannotComeUpIsReportedInsteadOfCrashingOrRetryingForever() {
        var failures = 0
        val manager = TunnelManager().apply { setConnectFailedCallback { failures++ } }
        val context = RuntimeEnvironment.getApplication()
        // an address that does not parse fails at once
        manager.addTunnel(CoroutineScope(Dispatchers.Main), context, config("0.0.0.0/0").copy(address = "10.8.0.2/33"))
        waitUntil { failures == 1 }
        // without the user's VPN consent the backend refuses each attempt
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        // 43 base64 characters plus one "=" encode 32 bytes, the length of a WireGuard key, so
        // this key parses and the failure must come from the missing consent.
        val key = "A".repeat(43) + "="
        manager.addTunnel(CoroutineScope(Dispatchers.Main), context, config("0.0.0.0/0").copy(privateKey = key, serverPublicKey = key))
        waitUntil(clockStepMs = 100) { failures == 2 }
        // Exactly two failures were counted, one per attempt, and no tunnel is left connected.
        assertEquals(false, manager.isVpnConnected())
    }

    @Test
    fun aRowReboundBeforeItsPingEndsShowsOnlyItsOwnServersPing() {
        val adapter = ServerInfoAdapter(mutableListOf(
            ServerInfo(1, "Milano", "127.0.0.1:51820", 1, "Italy", ""),
            ServerInfo(2, "Nowhere", ":51820", 1, "Nowhere", "")))
        // Both binds below reuse this single holder, as a recycled row would be.
        val holder = adapter.createViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), 0)
        adapter.bindViewHolder(holder, 0)
        // The second server's endpoint has no host, so its ping shows N/A.
        adapter.bindViewHolder(holder, 1)
        waitUntil { holder.binding.serverPing.text.toString() == "N/A" }
        // Milano's ping takes about three seconds and must not land on the rebound row
        repeat(200) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals("N/A", holder.binding.serverPing.text.toString())
    }

    @Test
    fun extractPingTimeTakesTheFirstTimeInWholeMilliseconds() {
        val adapter = ServerInfoAdapter(mutableListOf())
        // Only the first time= match counts. 12.7 becomes 12, so the fraction is cut off rather
        // than rounded, and the later time=3 is ignored.
        assertEquals(12L, adapter.extractPingTime("64 bytes: icmp_seq=1 ttl=64 time=12.7 ms\ntime=3 ms"))
        // Text with no time= value gives null.
        assertNull(adapter.extractPingTime("Request timeout for icmp_seq 0"))
    }
}
