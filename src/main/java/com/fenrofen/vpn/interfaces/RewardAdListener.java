/*
 * Callback interface exposing a single method, onVideoAdDismissed.
 */
package com.fenrofen.vpn.interfaces;

public interface RewardAdListener
{
    void onVideoAdDismissed();
}
