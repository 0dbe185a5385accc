/*
 * Plain holder for one tunnel's settings; allowedIPs starts empty, so callers can add to it
 * directly.
 */
package com.fenrofen.vpn.vpn;

import com.wireguard.config.InetNetwork;

import java.util.ArrayList;

public class TunnelModel {
    public String privateKey;
    public String address;
    public String dns;
    public String endpoint;
    public String serverPublicKey;
    public ArrayList<InetNetwork> allowedIPs = new ArrayList<>();
}
