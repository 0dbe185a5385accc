/*
 * Stand-in for WireGuard's config library (not served by a package registry): a peer's
 * host:port ("[v6]:port" for IPv6), with a port from 1 to 65535.
 */
package com.wireguard.config;

import java.net.URI;
import java.net.URISyntaxException;

public final class InetEndpoint {
    private final String host;
    private final int port;

    private InetEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static InetEndpoint parse(String endpoint) {
        URI uri;
        try {
            uri = new URI("wg://" + endpoint.trim());
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Not a host:port endpoint: " + endpoint, e);
        }
        if (uri.getHost() == null || uri.getPort() < 1 || uri.getPort() > 65535
                || uri.getPath() != null && !uri.getPath().isEmpty()) {
            throw new IllegalArgumentException("Not a host:port endpoint: " + endpoint);
        }
        return new InetEndpoint(uri.getHost(), uri.getPort());
    }

    @Override
    public String toString() {
        return host + ':' + port;
    }
}
