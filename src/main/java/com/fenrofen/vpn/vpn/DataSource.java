/*
 * Turns a VpnConfig into a TunnelModel through TunnelDecoder, and returns null when the config is
 * null.
 */
package com.fenrofen.vpn.vpn;

import com.fenrofen.vpn.data.model.VpnConfig;

public class DataSource {
    public static TunnelModel getTunnelModel(VpnConfig vpnConfig) {
        if (vpnConfig == null) {
            return null;
        } else {
            return TunnelDecoder.decode(vpnConfig);
        }
    }
}
