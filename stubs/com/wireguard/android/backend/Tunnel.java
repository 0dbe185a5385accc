/*
 * Stand-in for WireGuard's Android backend (not served by a package registry): the members this
 * app calls. A tunnel is named and hears its state changes.
 */
package com.wireguard.android.backend;

import androidx.annotation.NonNull;

public interface Tunnel {
    @NonNull
    String getName();

    void onStateChange(@NonNull State newState);

    enum State {
        DOWN,
        UP
    }
}
