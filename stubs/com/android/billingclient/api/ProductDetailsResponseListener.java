/*
 * Stand-in for Google Play Billing (a billing service, not rebuilt). It offers the four
 * subscriptions and answers unpaid: no purchase is owned, and a billing flow ends without one.
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
