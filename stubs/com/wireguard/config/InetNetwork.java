/*
 * Stand-in for WireGuard's config library (not served by a package registry): an address with
 * its prefix length, parsed from CIDR notation ("10.8.0.2/32"); no prefix means the whole address.
 */
package com.wireguard.config;

import java.net.Inet4Address;
import java.net.InetAddress;

public final class InetNetwork {
    private final InetAddress address;
    private final int mask;

    private InetNetwork(InetAddress address, int mask) {
        this.address = address;
        this.mask = mask;
    }

    /**
     * Bad input throws IllegalArgumentException here, where the library's parse throws its checked
     * ParseException.
     */
    public static InetNetwork parse(String network) {
        String[] parts = network.trim().split("/", -1);
        if (parts.length > 2) {
            throw new IllegalArgumentException("Not a network: " + network);
        }
        InetAddress address = InetAddresses.parse(parts[0]);
        int maxMask = address instanceof Inet4Address ? 32 : 128;
        int mask = maxMask;
        if (parts.length == 2) {
            try {
                mask = Integer.parseInt(parts[1]);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Bad prefix length in " + network, e);
            }
            if (mask < 0 || mask > maxMask) {
                throw new IllegalArgumentException("Bad prefix length in " + network);
            }
        }
        return new InetNetwork(address, mask);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InetNetwork && ((InetNetwork) other).address.equals(address)
                && ((InetNetwork) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return address.hashCode() ^ mask;
    }

    @Override
    public String toString() {
        return address.getHostAddress() + '/' + mask;
    }
}
