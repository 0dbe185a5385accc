/*
 * Stand-in for WireGuard's config library (not served by a package registry): a Curve25519 key,
 * 32 bytes written in base64.
 */
package com.wireguard.config;

import java.util.Arrays;
import java.util.Base64;

public final class Key {
    public static final int LENGTH = 32;

    private final byte[] bytes;

    private Key(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Bad input throws unchecked IllegalArgumentException here; the library's fromBase64 throws
     * its checked KeyFormatException.
     */
    public static Key fromBase64(String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Key is not base64", e);
        }
        if (bytes.length != LENGTH) {
            throw new IllegalArgumentException("Key is " + bytes.length + " bytes, not " + LENGTH);
        }
        return new Key(bytes);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && Arrays.equals(((Key) other).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
