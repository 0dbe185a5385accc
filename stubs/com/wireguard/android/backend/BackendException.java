/*
 * Stand-in for WireGuard's Android backend (not served by a package registry): the error a
 * backend raises when it cannot set a tunnel's state.
 */
package com.wireguard.android.backend;

public class BackendException extends Exception {
    public BackendException(String message) {
        super(message);
    }
}
