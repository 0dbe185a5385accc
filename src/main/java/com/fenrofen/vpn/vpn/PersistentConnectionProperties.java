package com.fenrofen.vpn.vpn;

import com.wireguard.android.backend.GoBackend;

/**
 * The PersistentConnectionProperties class is a Singleton class holding a single
 * tunnel instance and a single backend instance.
 */
public class PersistentConnectionProperties {
    private static PersistentConnectionProperties mInstance = null;
    private WgTunnel tunnel;
    private GoBackend backend;

    // private constructor.
    private PersistentConnectionProperties() {
    }

    // Singleton accessibility method.
    public static synchronized PersistentConnectionProperties getInstance() {
        if (null == mInstance) {
            mInstance = new PersistentConnectionProperties();
        }
        return mInstance;
    }

    // Set tunnel object.
    public void setTunnel(String tunnelName){
        // Always replaces the current tunnel with a new one, even when the name is unchanged.
        tunnel = new WgTunnel(tunnelName);
    }

    /**
     * Returns the previously set tunnel or a new tunnel with name "Default Tunnel Name"
     */
    public WgTunnel getTunnel() {
        // Creates the fallback tunnel on first read; a later setTunnel call replaces it.
        if(tunnel == null){
            tunnel = new WgTunnel("Default Tunnel Name");
        }
        return tunnel;
    }

    /**
     * Returns the previously set backend or null
     */
    public GoBackend getBackend() {
        return backend;
    }

    // Set the backend
    public void setBackend(GoBackend backend){
        this.backend = backend;
    }

}
