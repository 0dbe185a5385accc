/*
 * Stand-in for WireGuard's config library (not served by a package registry): parses numeric
 * IPv4 and IPv6 addresses, never looking a name up.
 */
package com.wireguard.config;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

public final class InetAddresses {
    private static final Pattern IPV4 = Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    private static final Pattern IPV6 = Pattern.compile("^[0-9a-fA-F:.]*:[0-9a-fA-F:.]*$");

    private InetAddresses() {
    }

    public static InetAddress parse(String address) {
        String literal = address == null ? "" : address.trim();
        if (!IPV4.matcher(literal).matches() && !IPV6.matcher(literal).matches()) {
            throw new IllegalArgumentException("Not a numeric IP address: " + address);
        }
        try {
            return InetAddress.getByName(literal);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("Not a numeric IP address: " + address, e);
        }
    }
}
