package com.fenrofen.vpn.vpn;

import android.util.Log;

import androidx.annotation.NonNull;

import com.wireguard.android.backend.Tunnel;

/**
 * The tunnel that the backend brings up or down, known by the name of its server.
 */
public class WgTunnel implements Tunnel {
    private final String name;

    public WgTunnel(String name) {
        this.name = name;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void onStateChange(@NonNull State newState) {
        Log.d("WgTunnel", name + ": " + newState);
    }
}
