/*
 * Shows the VPN servers available to the logged-in user and connects, switches or drops a
 * WireGuard tunnel when one is picked. The server-list response fills the adapter and sets the pro
 * flag. A tap goes through that flag and possibly an ad to handServerItemClick, which picks a
 * dialog. Confirming requests the network config, processServerInfoData builds vpnConfig from it,
 * and checkAndConnectToVpn gets VPN consent before addTunnel. Callbacks from TunnelManager
 * recolour the disconnect icon and the highlighted row, and a disconnect also logs the user out on
 * the server.
 */
package com.fenrofen.vpn.ui.server

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.vpn.R
import com.fenrofen.vpn.admobAds.AdMobAdManager
import com.fenrofen.vpn.common.LocaleContextWrapper
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.model.ServerInfo
import com.fenrofen.vpn.data.model.VpnConfig
import com.fenrofen.vpn.data.model.WiregaurdConfig
import com.fenrofen.vpn.domain.repository.LogoutRepository
import com.fenrofen.vpn.domain.repository.PreferenceRepository
import com.fenrofen.vpn.ui.adapter.ServerInfoAdapter
import com.fenrofen.vpn.ui.settings.SettingsActivity
import com.fenrofen.vpn.ui.settings.SettingsViewModel
import com.fenrofen.vpn.util.Helper
import com.fenrofen.vpn.vpn.TunnelManager
import com.wireguard.android.backend.GoBackend
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ServerActivity : Hilt_ServerActivity(){

    private lateinit var recyclerView: RecyclerView
    private lateinit var serverInfoAdapter: ServerInfoAdapter
    /**
     * Set only by processServerInfoData. It is read by addTunnel and by the connect callback,
     * which stores its address for the later logout request.
     */
    private var vpnConfig: VpnConfig? = null
    /**
     * Assigned in onCreateOptionsMenu, which must run before handleVpnConnection or
     * handleVpnDisconnect read it.
     */
    private lateinit var disconnectMenuItem: MenuItem
    /**
     * The activity's only source for whether a tunnel is up and for its name, which is compared
     * against each server's nameserver.
     */
    private val tunnelManager = TunnelManager()

    private val settingsViewModel: SettingsViewModel by viewModels()
    private val serverViewModel: ServerViewModel by viewModels()
    private val networkConfigViewModel : NetworkConfigViewModel by viewModels()
    @Inject lateinit var preferenceRepository: PreferenceRepository
    @Inject lateinit var logoutRepository: LogoutRepository


    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. It is launched only from checkAndConnectToVpn, after
     * processServerInfoData has set vpnConfig, so addTunnel can read it here.
     */
    private val permissionActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                addTunnel()
            } else {
                Toast.makeText(this, "VPN permissions denied", Toast.LENGTH_SHORT).show()
            }
        }

    private fun checkAndConnectToVpn() {
        // prepare returns null once this app already holds the user's VPN consent; otherwise it
        // returns the Intent for the system consent screen.
        val vpnPermissionGranted = GoBackend.VpnService.prepare(this) == null

        if (vpnPermissionGranted) {
            // The loading dialog shown next stays up until the connect callback hides it after a
            // short delay, or the failure callback hides it.
            addTunnel()
            showLoading()
        } else {
            hideLoading()
            // prepare is called again to get the Intent itself; the null check covers consent
            // being granted between the two calls.
            val intentPrepare = GoBackend.VpnService.prepare(this)
            if (intentPrepare != null) {
                permissionActivityResultLauncher.launch(intentPrepare)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_server)

        recyclerView = findViewById(R.id.recyclerView)
        // Starts empty; the Success branch in getServerInfo replaces the data.
        serverInfoAdapter = ServerInfoAdapter(ArrayList())
        recyclerView.adapter = serverInfoAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Requested early so a rewarded ad may be ready by the time a non-pro user taps a server.
        AdMobAdManager.getInstance().loadRewardVideoAd(this)

        // toString turns a null preference into the text "null" in the title instead of failing.
        val expireDate = preferenceRepository.expireDate.toString()
        val username = preferenceRepository.getUsername().toString()

        // Crear el texto a mostrar
        val toolbarTitle = "Expire date: $expireDate\nUsername: $username"

        // Crear un nuevo TextView dinámicamente
        val customTitle = TextView(this).apply {
            text = toolbarTitle
            textSize = 13f  // Ajustar el tamaño del texto si es necesario
            setTypeface(null, Typeface.BOLD)  // Agregar efecto de negrita
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Establecer el TextView como el custom view de la Toolbar
        supportActionBar?.setCustomView(customTitle)
        // Without this flag the action bar does not display the custom view set above.
        supportActionBar?.setDisplayShowCustomEnabled(true)

        getServerInfo()

        serverInfoAdapter.setOnItemClickListener(object : ServerInfoAdapter.OnServerItemClickListener {
            override fun onItemClick(server: ServerInfo) {
                // Comparing with true treats a null value as not pro, so before the first server
                // response arrives every tap takes the ad path.
                val isProVersion = settingsViewModel.isProVersion.value == true
                if (isProVersion) {
                    handServerItemClick(server)
                } else {
                    Log.d("ServerActivityLogs", "User is expired. Checking ads...")
                    // Order is rewarded ad, then interstitial, then none. In the ad cases the
                    // click is handled only when the ad manager invokes the passed lambda.
                    if (AdMobAdManager.getInstance().isAdmobRewardedAdLoaded()) {
                        Log.d("ServerActivityLogs", "Rewarded ad loaded. Showing rewarded video ad...")
                        AdMobAdManager.getInstance().showRewardedVideoAd(this@ServerActivity) { handServerItemClick(server) }
                    } else if (AdMobAdManager.getInstance().isAdmobInterstitialAdLoaded()) {
                        Log.d("ServerActivityLogs", "Rewarded ad not loaded. Checking interstitial ad...")
                        AdMobAdManager.getInstance().showAdmobInterstitialAd(this@ServerActivity) { handServerItemClick(server) }
                    } else {
                        Log.d("ServerActivityLogs", "No ads available. Handling server item click directly...")
                        handServerItemClick(server)
                    }
                }
            }
        })
    }

    private fun alreadyConnectedDialog(server: ServerInfo) {
        Log.d("OnItemClick", "Already Connected: ${server.nameserver}")
        Helper.showDialog(this, getString(R.string.already_connected_title), getString(R.string.already_connected_message), false) {}
    }

    private fun changeServerDialog(server: ServerInfo) {
        Log.d("OnItemClick", "Change Server: ${server.nameserver}")
        // Confirming removes the current tunnel first; its disconnect callback also runs
        // logoutUser, so switching servers sends a logout request as well as fetching the new
        // config.
        Helper.showDialog(this, getString(R.string.change_server_title), getString(R.string.change_server_message), true) { removeTunnel(); getVpnClient(server) }
    }

    private fun vpnConnectDialog(server: ServerInfo) {
        Log.d("OnItemClick", "Connect VPN: ${server.nameserver}")
        Helper.showDialog(this, getString(R.string.connect_vpn_title), getString(R.string.connect_vpn_message), true) { getVpnClient(server) }
    }

    /**
     * Checks run in order: status 0 shows maintenance even while connected. Example: connected to
     * tunnel "A", tapping a server with nameserver "B" and status 1 opens the change-server
     * dialog; tapping "A" opens the already-connected dialog.
     */
    private fun handServerItemClick(server: ServerInfo) {
        val connectedServerName = tunnelManager.getTunnelName()
        if (server.status == 0) {
            showServerMaintenanceDialog()
        } else if (tunnelManager.isVpnConnected()) {
            if (connectedServerName == server.nameserver) {
                alreadyConnectedDialog(server)
            } else {
                changeServerDialog(server)
            }
        } else {
            vpnConnectDialog(server)
        }
    }

    private fun showServerMaintenanceDialog() {
        Helper.showDialog(this, getString(R.string.server_maintenance_title), getString(R.string.server_maintenance_message), false) {}
    }

    private fun getServerInfo(){
        // loggedInUserId must hold a String of digits; a non-numeric value throws here.
        val userId = settingsViewModel.loggedInUserId.value.toInt()
        // The request is issued before observing. LiveData delivers its latest value to a new
        // observer, so a result posted in between still reaches this observer.
        serverViewModel.serverInfo(API_KEY,userId)
        serverViewModel.serverResponseLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showLoading()
                }
                is Resource.Success -> {
                    hideLoading()
                    val serverInfos = resource.data?.serverInfo ?: emptyList()
                    serverInfoAdapter.setData(serverInfos)
                    // The server's expired flag is inverted into the pro flag: expired true makes
                    // the user non-pro, which sends later taps through the ad path.
                    if (resource.data!!.expired) {
                        settingsViewModel.setProVersion(false)
                    } else {
                        settingsViewModel.setProVersion(true)
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    val message = resource.message
                    // Errors are only logged; the list keeps whatever it showed before.
                    Log.d("ServerInfoLogs", "$message : error")
                }
            }
        }
    }
    private fun getVpnClient(server: ServerInfo){

        Log.d(
            "ClientInfo",
            "user id : ${settingsViewModel.loggedInUserId.value.toInt()}"
        )
        networkConfigViewModel.getNetworkInfo(
            API_KEY,
            server.id, settingsViewModel.loggedInUserId.value.toInt()
        )
        // Each server pick calls this method again. Clearing first keeps a single observer, so one
        // response runs processServerInfoData once rather than once per earlier pick.
        networkConfigViewModel.netWorkConfigResponseLiveData.removeObservers(this)
        networkConfigViewModel.netWorkConfigResponseLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showLoading()
                }

                is Resource.Success -> {
                    // Success does not hide the loading dialog; it stays up until the tunnel
                    // connects or fails, or until the error dialog's action runs.
                    processServerInfoData(resource.data!!)
                }

                is Resource.Error -> {
                    hideLoading()
                    val message = resource.message
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    private fun processServerInfoData(wiregaurdConfig: WiregaurdConfig) {
        Log.d("NetworkInfoLogs", "Success: ${wiregaurdConfig.success}")
        Log.d("NetworkInfoLogs", "Expired: ${wiregaurdConfig.expired}")


        // When success is false no tunnel is touched. The loading dialog is dismissed only from
        // the dialog's action.
        if (!wiregaurdConfig.success) {

            Helper.showDialog(
                this,
                getString(R.string.double_connection_error_title),
                getString(R.string.double_connection_error_message),
                false
            ) { hideLoading() }
            return
        }


        Log.d(
            "NetworkInfoLogs",
            """
        |allowIps: ${wiregaurdConfig.serverInfo.allowedips}
        |public key: ${wiregaurdConfig.serverInfo.publicKey}
        |endpoint: ${wiregaurdConfig.serverInfo.endpoint}
        |country name: ${wiregaurdConfig.serverInfo.country}
        |country_flag: ${wiregaurdConfig.serverInfo.countryFlag}
        |server name: ${wiregaurdConfig.serverInfo.nameServer} """.trimMargin()
        )


        // The private key, address and DNS come from the client half of the response; the allowed
        // IPs, endpoint, peer public key and display fields come from the server half.
        vpnConfig = VpnConfig(
            privateKey = wiregaurdConfig.clientInfo.privateKey,
            address = wiregaurdConfig.clientInfo.address,
            dns = wiregaurdConfig.clientInfo.dns,
            allowedIps = wiregaurdConfig.serverInfo.allowedips,
            endpoint = wiregaurdConfig.serverInfo.endpoint,
            serverPublicKey = wiregaurdConfig.serverInfo.publicKey,
            country = wiregaurdConfig.serverInfo.country,
            countryFlag = wiregaurdConfig.serverInfo.countryFlag,
            serverName = wiregaurdConfig.serverInfo.nameServer
        )

        checkAndConnectToVpn()
    }

    private fun showLoading() {
        Helper.showLoadingDialog(this)
    }

    private fun hideLoading() {
        Helper.dismissLoadingDialog()
    }
    /**
     * The icon reflects the tunnel state at the time the menu is built: green when connected, red
     * otherwise. Later changes go through handleVpnConnection and handleVpnDisconnect.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_activity, menu)

        // Initialize the disconnect menu item
        disconnectMenuItem = menu.findItem(R.id.menu_disconnect)
        val icon = disconnectMenuItem.icon

        // Check the VPN connection status and update the icon color
        if (tunnelManager.isVpnConnected()) {
            icon?.let {
                // Wrapping lets setTint work on older API levels where plain drawables ignore
                // tint.
                val wrappedIcon = DrawableCompat.wrap(it)
                DrawableCompat.setTint(wrappedIcon, ContextCompat.getColor(this, R.color.green))
                disconnectMenuItem.icon = wrappedIcon  // Update the menu item icon
            }
            Log.d("VPNConnectionStatus", "VPN is connected")
        } else {
            // VPN is not connected, update the icon color to red
            icon?.let {
                val wrappedIcon = DrawableCompat.wrap(it)
                DrawableCompat.setTint(wrappedIcon, ContextCompat.getColor(this, R.color.red))
                disconnectMenuItem.icon = wrappedIcon  // Update the menu item icon
            }
            Log.d("VPNConnectionStatus", "VPN is not connected")
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        serverViewModel.serverResponseLiveData.removeObservers(this )
        networkConfigViewModel.netWorkConfigResponseLiveData.removeObservers(this)
        // Ads are held by a singleton manager, so they are released explicitly here rather than
        // with the activity.
        AdMobAdManager.getInstance().releaseAdmobAds()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_disconnect -> {
                // The confirm dialog runs removeTunnel only while a tunnel is up; otherwise an
                // informational dialog with no action is shown.
                if (tunnelManager.isVpnConnected()) {
                    Helper.showDialog(this, getString(R.string.disconnect_vpn_title),
                        getString(R.string.disconnect_vpn_message), true) { removeTunnel() }
                } else {
                    Helper.showDialog(this, getString(R.string.vpn_connection_error_title),
                        getString(R.string.vpn_connection_error_message), false) {}
                }
                true
            }
            R.id.menu_settings -> {
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    private fun removeTunnel() {
        // The callback is registered before removeTunnel starts, so it is in place when the
        // disconnect completes.
        tunnelManager.setVpnDisconnectCallback  {
            Log.d("DisconnectCallback", "VPN disconnect callback invoked")

            handleVpnDisconnect()
            logoutUser()
        }
        tunnelManager.removeTunnel(lifecycleScope)
    }

    private fun addTunnel() {
        // On success the tunnel's address is saved as the last selected server IP, which
        // logoutUser sends after a later disconnect.
        tunnelManager.setConnectToVpnCallback{
            Log.d("ConnectCallback", "VPN connection callback invoked")

            handleVpnConnection()
            vpnConfig?.let {
                    settingsViewModel.setLastSelectedServerIPAddress(it.address)
             }
        }
        // The tunnel did not come up: the loading dialog comes down and the user is told.
        tunnelManager.setConnectFailedCallback {
            hideLoading()
            Toast.makeText(this, "VPN connection failed", Toast.LENGTH_SHORT).show()
        }



        // vpnConfig must already be set by processServerInfoData; every caller runs after it.
        tunnelManager.addTunnel(lifecycleScope,this, vpnConfig!!)

    }


    private fun handleVpnDisconnect() {
        // Posting to the UI thread keeps the view updates on the main thread whatever thread
        // TunnelManager calls back on.
        runOnUiThread {
            val icon = disconnectMenuItem.icon
            icon?.let {
                val wrappedIcon = DrawableCompat.wrap(it)
                DrawableCompat.setTint(wrappedIcon, ContextCompat.getColor(this, R.color.red))
                disconnectMenuItem.icon = wrappedIcon
            }
            // An empty name is passed in place of a tunnel name once nothing is connected.
            serverInfoAdapter.updateConnectedServerColor("")

        }
    }

    private fun handleVpnConnection() {
        runOnUiThread {
            Log.d("handleVpnConnection", "Handling VPN connection...")

            val icon = disconnectMenuItem.icon
            icon?.let {
                val wrappedIcon = DrawableCompat.wrap(it)
                DrawableCompat.setTint(wrappedIcon, ContextCompat.getColor(this, R.color.green))
                disconnectMenuItem.icon = wrappedIcon
            }
            // The 200 ms delay only postpones dismissing the loading dialog; the icon and row
            // colour update at once.
            Handler(Looper.getMainLooper()).postDelayed({
                Log.d("VpnConnection", "Executing hideLoading after a 200ms delay")
                hideLoading()
            }, 200)

            // The adapter is given the same tunnel name that handServerItemClick compares with
            // server.nameserver.
            serverInfoAdapter.updateConnectedServerColor(tunnelManager.getTunnelName())
            Log.d("handleVpnConnection", "Connected Server Name:${tunnelManager.getTunnelName()}")
        }
    }
    private fun logoutUser() {
        // The user id must parse as an Int, or toInt throws before the logout request starts.
        val currentIp = settingsViewModel.lastSelectedServerIPAddress.value
        val userId = settingsViewModel.loggedInUserId.value.toInt()

        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed. Only an Error
        // result is shown to the user; success is silent.
        lifecycleScope.launch {
            val result = logoutRepository.logout(
                API_KEY,
                userId,
                currentIp
            )

            if (result is Resource.Error) {
                Toast.makeText(
                    this@ServerActivity, "${result.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Runs on every start, so a language changed in SettingsActivity takes effect when the user
     * returns here.
     */
    override fun onStart() {
        super.onStart()
        val languageCode = preferenceRepository.getCurrentLanguageCode()
        Log.d("CurrentLanguageCode", "Current Language Code: $languageCode")
        updateLocale(languageCode)
    }
    private fun updateLocale(languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val wrappedContext = LocaleContextWrapper.wrap(this, locale)
        // Updating the base context's resources makes later getString calls, such as the dialog
        // titles, use the chosen locale. For example, code "es" gives Locale("es").
        baseContext.resources.updateConfiguration(wrappedContext.resources.configuration, wrappedContext.resources.displayMetrics)
    }

    companion object {
        /**
         * The same key is sent with the server-list, network-config and logout requests.
         */
        private const val API_KEY = "YOUR_API_KEY"
    }
}
