/*
 * Stand-in for WireGuard's GoBackend (not served by a package registry). A device stand-in: no
 * tunnel is made on this machine. It records each tunnel's state and configuration, tells the
 * tunnel, and answers the recorded state. Its VpnService is Android's, so prepare() is Android's.
 */
package com.wireguard.android.backend;

import android.content.Context;

import androidx.annotation.Nullable;

import com.wireguard.config.Config;

import java.util.HashMap;
import java.util.Map;

public final class GoBackend {
    private final Map<Tunnel, Tunnel.State> states = new HashMap<>();
    private final Map<Tunnel, Config> configs = new HashMap<>();
    private final Context context;

    public GoBackend(Context context) {
        this.context = context;
    }

    public synchronized Tunnel.State getState(Tunnel tunnel) {
        Tunnel.State state = states.get(tunnel);
        return state == null ? Tunnel.State.DOWN : state;
    }

    /**
     * Bringing a tunnel up needs the user's VPN consent, as on the device, and its configuration;
     * bringing it down drops the configuration.
     */
    public synchronized Tunnel.State setState(Tunnel tunnel, Tunnel.State state, @Nullable Config config)
            throws BackendException {
        if (state == Tunnel.State.UP && config == null) {
            throw new BackendException("No configuration for tunnel " + tunnel.getName());
        }
        if (state == Tunnel.State.UP && VpnService.prepare(context) != null) {
            throw new BackendException("VPN use is not authorised");
        }
        states.put(tunnel, state);
        if (state == Tunnel.State.UP) {
            configs.put(tunnel, config);
        } else {
            configs.remove(tunnel);
        }
        tunnel.onStateChange(state);
        return state;
    }

    @Nullable
    public synchronized Config getConfig(Tunnel tunnel) {
        return configs.get(tunnel);
    }

    public static class VpnService extends android.net.VpnService {
    }
}
