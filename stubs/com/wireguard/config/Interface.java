/*
 * Stand-in for WireGuard's config library (not served by a package registry): this side of a
 * tunnel, with its private key, addresses and DNS servers.
 */
package com.wireguard.config;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Interface {
    private final Key privateKey;
    private final List<InetNetwork> addresses;
    private final List<InetAddress> dnsServers;

    private Interface(Builder builder) {
        privateKey = builder.privateKey;
        addresses = Collections.unmodifiableList(new ArrayList<>(builder.addresses));
        dnsServers = Collections.unmodifiableList(new ArrayList<>(builder.dnsServers));
    }

    public List<InetNetwork> getAddresses() {
        return addresses;
    }

    public static final class Builder {
        private Key privateKey;
        /**
         * Lists keep duplicates here; the library holds addresses and DNS servers in sets.
         */
        private final List<InetNetwork> addresses = new ArrayList<>();
        private final List<InetAddress> dnsServers = new ArrayList<>();

        public Builder parsePrivateKey(String privateKey) {
            this.privateKey = Key.fromBase64(privateKey);
            return this;
        }

        public Builder addAddress(InetNetwork address) {
            addresses.add(address);
            return this;
        }

        public Builder addDnsServer(InetAddress dnsServer) {
            dnsServers.add(dnsServer);
            return this;
        }

        /**
         * A missing key throws IllegalArgumentException here, not the library's checked
         * BadConfigException.
         */
        public Interface build() {
            if (privateKey == null) {
                throw new IllegalArgumentException("An interface needs a private key");
            }
            return new Interface(this);
        }
    }
}
