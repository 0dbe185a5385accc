/*
 * Stand-in for Google Play Billing (a billing service, not rebuilt). It offers the four
 * subscriptions and answers unpaid: no purchase is owned, and a billing flow ends without one.
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
