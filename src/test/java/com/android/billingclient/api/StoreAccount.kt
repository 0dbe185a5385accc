package com.android.billingclient.api

/**
 * Test code only: makes the billing stand-in's store account own a subscription, as if it had
 * been bought and not yet acknowledged, or makes the next billing flow end paid.
 */
object StoreAccount {
    fun own(productId: String, purchaseToken: String) {
        synchronized(BillingClient.OWNED_PURCHASES) {
            BillingClient.OWNED_PURCHASES.add(Purchase(productId, purchaseToken, Purchase.PurchaseState.PURCHASED))
        }
    }

    /** The next billing flow, if it is for [productId], ends with its purchase under [purchaseToken]. */
    fun payNextBillingFlow(productId: String, purchaseToken: String) {
        BillingClient.billingFlowChoice = java.util.function.Function { launched ->
            BillingClient.billingFlowChoice = java.util.function.Function { null }
            Purchase(launched, purchaseToken, Purchase.PurchaseState.PURCHASED).takeIf { launched == productId }
        }
    }

    fun isAcknowledged(purchaseToken: String) = synchronized(BillingClient.OWNED_PURCHASES) {
        BillingClient.OWNED_PURCHASES.single { it.purchaseToken == purchaseToken }.isAcknowledged
    }

    fun clear() = synchronized(BillingClient.OWNED_PURCHASES) {
        BillingClient.OWNED_PURCHASES.clear()
        BillingClient.billingFlowChoice = java.util.function.Function { null }
    }
}
