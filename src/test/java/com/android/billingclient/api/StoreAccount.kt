package com.android.billingclient.api

/**
 * Test code only: makes the billing stand-in's store account own a subscription, as if it had
 * been bought and not yet acknowledged.
 */
object StoreAccount {
    fun own(productId: String, purchaseToken: String) {
        synchronized(BillingClient.OWNED_PURCHASES) {
            BillingClient.OWNED_PURCHASES.add(Purchase(productId, purchaseToken, Purchase.PurchaseState.PURCHASED))
        }
    }

    fun isAcknowledged(purchaseToken: String) = synchronized(BillingClient.OWNED_PURCHASES) {
        BillingClient.OWNED_PURCHASES.single { it.purchaseToken == purchaseToken }.isAcknowledged
    }

    fun clear() = synchronized(BillingClient.OWNED_PURCHASES) { BillingClient.OWNED_PURCHASES.clear() }
}
