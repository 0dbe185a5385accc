/*
 * Stand-in for Google Play Billing (a billing service, not rebuilt). It offers the four
 * subscriptions and answers unpaid: no purchase is owned, and a billing flow ends without one.
 * Only test code changes that, through the package-private OWNED_PURCHASES and billingFlowChoice.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class BillingClient {

    /**
     * The store account's subscriptions. Nothing in this stand-in adds one: the user owns none.
     */
    static final List<Purchase> OWNED_PURCHASES = new ArrayList<>();

    /**
     * What the user does in a billing flow for a product: the purchase made, or null to leave
     * without paying. Here the user never pays.
     */
    static Function<String, Purchase> billingFlowChoice = productId -> null;

    private static final Map<String, String> SUBSCRIPTIONS = new LinkedHashMap<>();

    static {
        SUBSCRIPTIONS.put("1mese", "€3.99");
        SUBSCRIPTIONS.put("three_month_subcription", "€9.60");
        SUBSCRIPTIONS.put("six_month_subscription", "€16.75");
        SUBSCRIPTIONS.put("12_month_subscription", "€20.00");
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here; the library keeps it to bind to the Play Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Always reports OK and never calls onBillingServiceDisconnected, while the library can report
     * a failed setup and calls that method when the service connection drops.
     */
    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    private BillingResult connectionResult() {
        return new BillingResult(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            String price = SUBSCRIPTIONS.get(product.productId);
            if (price != null && ProductType.SUBS.equals(product.productType)) {
                details.add(new ProductDetails(product.productId, product.productType, price));
            }
        }
        BillingResult result = connectionResult();
        post(() -> listener.onProductDetailsResponse(result, connected ? details : new ArrayList<>()));
    }

    /**
     * The user leaves the flow without paying, unless billingFlowChoice makes a purchase: the
     * account then owns it and the listener gets it.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The returned result is already the outcome, USER_CANCELED when no purchase is made; the
        // library returns OK once its purchase screen opens and reports a cancel only through
        // onPurchasesUpdated.
        Purchase purchase = connected
                ? billingFlowChoice.apply(params.productDetailsParamsList.get(0).productDetails.getProductId()) : null;
        if (purchase == null) {
            BillingResult result = new BillingResult(
                    connected ? BillingResponseCode.USER_CANCELED : BillingResponseCode.SERVICE_DISCONNECTED);
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
            return result;
        }
        synchronized (OWNED_PURCHASES) {
            OWNED_PURCHASES.add(purchase);
        }
        BillingResult result = new BillingResult(BillingResponseCode.OK);
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, Collections.singletonList(purchase)));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (OWNED_PURCHASES) {
            for (Purchase purchase : OWNED_PURCHASES) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledge();
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult result = connected ? new BillingResult(code) : connectionResult();
        post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (OWNED_PURCHASES) {
            for (Purchase purchase : OWNED_PURCHASES) {
                if (SUBSCRIPTIONS.containsKey(purchase.getProductId()) == ProductType.SUBS.equals(params.productType)) {
                    purchases.add(purchase);
                }
            }
        }
        BillingResult result = connectionResult();
        post(() -> listener.onQueryPurchasesResponse(result, connected ? purchases : new ArrayList<>()));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds with a null listener and without enablePendingPurchases; the library's build
         * throws IllegalArgumentException in both cases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
