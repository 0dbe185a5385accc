/*
 * Copies a VpnConfig's key, address, DNS, endpoint and server key fields into a fresh TunnelModel.
 * It then parses the config's comma-separated allowed-IP string into InetNetwork entries on that
 * model. Any failure is logged rather than thrown, so callers always get a model back.
 */
package com.fenrofen.vpn.vpn;

import android.util.Log;

import com.fenrofen.vpn.data.model.VpnConfig;
import com.wireguard.config.InetNetwork;

public class TunnelDecoder {

    public static TunnelModel decode(VpnConfig vpnConfig) {
        TunnelModel tunnel = new TunnelModel();
        try {
            tunnel.privateKey = vpnConfig.getPrivateKey();
            tunnel.address = vpnConfig.getAddress();
            tunnel.dns = vpnConfig.getDns();
            tunnel.endpoint = vpnConfig.getEndpoint();
            tunnel.serverPublicKey = vpnConfig.getServerPublicKey();
            String ipAddresses = vpnConfig.getAllowedIps();
            Log.d("TunnelModel", "VPnConfig allowIPs : " + vpnConfig.getAllowedIps());
            String[] individualAddresses = ipAddresses.split(",\\s*");

            // Parse each address into InetNetwork objects
            for (String address : individualAddresses) {
                InetNetwork inetNetwork = InetNetwork.parse(address);
                tunnel.allowedIPs.add(inetNetwork);
            }
        } catch (Exception err) {
            // Entries parsed before a failure stay in allowedIPs, and fields already copied keep
            // their values in the returned model.
            Log.d("TunnelModel", "TunnelModel:" + err.getLocalizedMessage());
        }
        return tunnel;
    }
}
