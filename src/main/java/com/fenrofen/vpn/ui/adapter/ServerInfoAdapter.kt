/*
 * Shows VPN servers in a RecyclerView, one card per entry of the list handed to the constructor.
 * Each bind does several things to its row: it starts a background ping of the server's host,
 * loads the country flag with Glide and tints the signal icon by status. It also highlights the
 * card whose name matches the tunnel that the shared PersistentConnectionProperties reports as up.
 * Row taps go to the listener set through setOnItemClickListener. setData and
 * updateConnectedServerColor both trigger a full rebind, which repeats all of this for every
 * visible row.
 */
package com.fenrofen.vpn.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenrofen.vpn.R
import com.fenrofen.vpn.data.model.ServerInfo
import com.fenrofen.vpn.databinding.ItemServerInfoBinding
import com.fenrofen.vpn.vpn.PersistentConnectionProperties
import com.wireguard.android.backend.Tunnel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

class ServerInfoAdapter(private val serverInfoList: MutableList<ServerInfo>) :
        RecyclerView.Adapter<ServerInfoAdapter.ServerInfoViewHolder>() {

    /**
     * Receives row taps; while it is null, tapping a row does nothing.
     */
    private var itemClickListener: OnServerItemClickListener? = null
    private var selectedServerName: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerInfoViewHolder {
        val binding = ItemServerInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServerInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServerInfoViewHolder, position: Int) {
        val currentItem = serverInfoList[position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return serverInfoList.size
    }

    inner class ServerInfoViewHolder(val binding: ItemServerInfoBinding) :
            RecyclerView.ViewHolder(binding.root) {

        // The ping of the row this holder shows; a rebind cancels it so its result can't land on
        // another row.
        private var pingJob: Job? = null

        fun bind(serverInfo: ServerInfo) {
            // Extract IP address from the endpoint field
            val endpoint = serverInfo.endpoint
            val ipAddress = endpoint.split(":").firstOrNull() ?: ""

            // Ping the IP address asynchronously
            pingJob?.cancel()
            // Clears the label so that a recycled holder does not show the previous row's ping
            // while the new one runs.
            binding.serverPing.text = ""
        // Starts on the main thread; pingHost moves the blocking work to IO, and the result is
        // written to the label back on main.
        pingJob = CoroutineScope(Dispatchers.Main).launch {
            val pingResult = pingHost(ipAddress)
            println("Ping result: $pingResult")
            // Handle the ping result (update UI or log)
        binding.serverPing.text = pingResult
        }
            binding.serverName.text = serverInfo.nameserver

            // Load country flag using Glide
            Glide.with(binding.root.context)
                .load(serverInfo.country_flag)
                .into(binding.countryFlag)

            // Signal quality indicator
            if (serverInfo.status == 0) {
                // A status of 0 tints the signal icon with the error color; any other status shows
                // it untinted.
                binding.signalIcon.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.md_theme_light_error))
            } else {
                // Clearing is needed because a recycled view keeps the tint from the row it showed
                // before.
                binding.signalIcon.clearColorFilter()
            }

            binding.rootLayout.setOnClickListener {
                itemClickListener?.onItemClick(serverInfo)
            }

            // Change the color of the connected server
            val defaultColor = ContextCompat.getColor(binding.rootLayout.context, R.color.normal_server_background_color)
            val connectedColor = ContextCompat.getColor(binding.rootLayout.context, R.color.connected_background_server_color)

            // Every branch sets a background, so a recycled card never keeps an old highlight; a
            // row is highlighted only when the tunnel is up and its name equals this server's
            // nameserver.
            if (checkVpnConnectionStatus()) {
                if (getTunnelName() == serverInfo.nameserver) {
                    Log.d("TunnelName", getTunnelName() + " tunnelName")
                    binding.rootLayout.setCardBackgroundColor(connectedColor)
                } else {
                    binding.rootLayout.setCardBackgroundColor(defaultColor)
                    Log.d("TunnelName", "defaultColor tunnelName")
                }
            } else {
                binding.rootLayout.setCardBackgroundColor(defaultColor)
            }
        }
    }
    private fun getTunnelName(): String {
        // Falls back to a placeholder name when no tunnel is stored.
        val tunnel = PersistentConnectionProperties.getInstance().tunnel
        return tunnel?.name ?: "Not connected"
    }



    private fun checkVpnConnectionStatus(): Boolean {
        val tunnel = PersistentConnectionProperties.getInstance()
            .tunnel
        val backend = PersistentConnectionProperties.getInstance()
            .backend
        // Counts as connected only when both tunnel and backend exist and the backend reports UP;
        // any exception from getState counts as not connected.
        return if (tunnel != null && backend != null) {
            try {
                val state = backend.getState(tunnel)
                state === Tunnel.State.UP
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
    }

    fun setData(newServerInfoList: List<ServerInfo>) {
        // Clears and refills the same list object passed to the constructor, so the caller's list
        // changes too; the full refresh rebinds every row and starts a new ping for each.
        serverInfoList.clear()
        serverInfoList.addAll(newServerInfoList)
        notifyDataSetChanged()
    }

    fun updateConnectedServerColor(selectedServerName: String) {
        this.selectedServerName = selectedServerName
        // Rebinding all rows recomputes each card's highlight from the current tunnel state.
        notifyDataSetChanged()
        Log.d("TunnelName", "updateConnectedServerColor : $selectedServerName")
    }

    // Click listener for server items
    interface OnServerItemClickListener {
        fun onItemClick(serverInfo: ServerInfo)
    }

    fun setOnItemClickListener(listener: OnServerItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Runs ping with four probes on the IO dispatcher and returns the first reported round-trip
     * time as "N ms". It returns "N/A" when no time appears in the output or when the process
     * cannot be run or read.
     */
    suspend fun pingHost(host: String): String {
        return withContext(Dispatchers.IO) {
            try {
                // Pass the host as a single argument so it cannot add further options
                val process = Runtime.getRuntime().exec(arrayOf("ping", "-c", "4", host))
                val reader = BufferedReader(InputStreamReader(process.inputStream))
                val output = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    output.append(line).append("\n")
                }
                reader.close()
                process.waitFor()
                val pingTime = extractPingTime(output.toString())
                pingTime?.let { "$it ms" } ?: "N/A"
            } catch (e: Exception) {
                "N/A"
            }
        }
    }

    fun extractPingTime(pingResult: String): Long? {
        // Takes the first "time=… ms" in the output; for "time=23.7 ms" the match is 23.7, which
        // toLong truncates to 23. Returns null when nothing matches.
        val regex = "time=(\\d+(\\.\\d+)?)\\s*ms".toRegex()
        val matchResult = regex.find(pingResult)
        return matchResult?.groupValues?.get(1)?.toDoubleOrNull()?.toLong()
    }

}
