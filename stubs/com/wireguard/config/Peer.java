/*
 * Stand-in for WireGuard's config library (not served by a package registry): the other side of
 * a tunnel, with its public key, endpoint and the networks routed to it.
 */
package com.wireguard.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Peer {
    private final Key publicKey;
    private final InetEndpoint endpoint;
    private final List<InetNetwork> allowedIps;

    private Peer(Builder builder) {
        publicKey = builder.publicKey;
        endpoint = builder.endpoint;
        allowedIps = Collections.unmodifiableList(new ArrayList<>(builder.allowedIps));
    }

    /**
     * Null when unset here; the library's getEndpoint returns an Optional.
     */
    public InetEndpoint getEndpoint() {
        return endpoint;
    }

    public static final class Builder {
        private Key publicKey;
        private InetEndpoint endpoint;
        /**
         * A list keeps duplicates; the library holds allowed IPs in a set.
         */
        private final List<InetNetwork> allowedIps = new ArrayList<>();

        public Builder addAllowedIps(Collection<InetNetwork> networks) {
            allowedIps.addAll(networks);
            return this;
        }

        public Builder setEndpoint(InetEndpoint endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder parsePublicKey(String publicKey) {
            this.publicKey = Key.fromBase64(publicKey);
            return this;
        }

        public Peer build() {
            if (publicKey == null) {
                throw new IllegalArgumentException("A peer needs a public key");
            }
            return new Peer(this);
        }
    }
}
