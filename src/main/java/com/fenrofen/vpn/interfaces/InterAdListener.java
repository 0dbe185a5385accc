/*
 * Callback interface with one method, onInterstitialAdDismissed, for implementers.
 */
package com.fenrofen.vpn.interfaces;

public interface InterAdListener
{
    void onInterstitialAdDismissed();
}
