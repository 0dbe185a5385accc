/*
 * Shows four subscription plans as cards, lets the user pick one by tap or D-pad, and sells the
 * plan through Play Billing. onCreate wires the card listeners and builds a BillingClient whose
 * purchase listener feeds handlePurchases, then connects. Once setup succeeds, product details are
 * queried and cached in productDetailsList, which a card tap reads to open checkout. A purchased
 * subscription is acknowledged, then after one second its token, the user id and selectedPlanId go
 * to verifyPurchaseRepository; success stores the pro flag and closes the screen. selectedPlanId
 * is shared by the card listeners, the key listeners and verifyPurchase, so it holds whichever
 * card was chosen last when verification runs.
 */
package com.fenrofen.vpn.ui.upgrade

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.fenrofen.vpn.R
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.databinding.ActivityPremiumBinding
import com.fenrofen.vpn.domain.repository.PreferenceRepository
import com.fenrofen.vpn.domain.repository.VerifyPurchaseRepository
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PremiumActivity : Hilt_PremiumActivity() {

    /**
     * Built in onCreate before any billing call; onResume also uses it, which relies on onCreate
     * having run first.
     */
    private lateinit var billingClient: BillingClient
    private lateinit var binding: ActivityPremiumBinding
    private val viewModel: SubscriptionViewModel by viewModels()
    /**
     * Stays null until the first successful product query, and then holds the whole returned list,
     * not only the product that matched.
     */
    private var productDetailsList: List<ProductDetails>? = null
    private val TAG = "PremiumScreenLogs"

    @Inject
    lateinit var preferenceRepository: PreferenceRepository

    @Inject
    lateinit var verifyPurchaseRepository: VerifyPurchaseRepository

    /**
     * Plan length in months (1, 3, 6 or 12), sent as a string to the verification server; the
     * default of 1 matches the monthly card.
     */
    private var selectedPlanId = 1
    /**
     * Price label of the chosen card, copied from paymentMap; the shown code only logs it.
     */
    private var selectedPayment = "3.99"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.apply {
            title = getString(R.string.premium)
            setDisplayHomeAsUpEnabled(true)
        }

        Log.d("selectedPayment", "Payment: $selectedPayment")

        // A tap both highlights the card and starts checkout at once; the product id string must
        // match the ids queried in showProducts.
        binding.layoutMonthly.setOnClickListener {
            updateSelectedPlanUI(binding.layoutMonthly)
            selectedPlanId = 1
            launchPurchaseFlowIfDetailsAvailable("1mese")
        }

        binding.layoutThreeMonthly.setOnClickListener {
            updateSelectedPlanUI(binding.layoutThreeMonthly)
            selectedPlanId = 3
            launchPurchaseFlowIfDetailsAvailable("three_month_subcription")
        }

        binding.layoutSixMonth.setOnClickListener {
            updateSelectedPlanUI(binding.layoutSixMonth)
            selectedPlanId = 6
            launchPurchaseFlowIfDetailsAvailable("six_month_subscription")
        }

        binding.layoutYearly.setOnClickListener {
            updateSelectedPlanUI(binding.layoutYearly)
            selectedPlanId = 12
            launchPurchaseFlowIfDetailsAvailable("12_month_subscription")
        }


        setupKeyboardNavigation()

        // The purchase listener only acts on an OK result with a non-null list, so user
        // cancellations and billing errors are dropped without any message.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    handlePurchases(purchases)
                }
            }
            .build()

        // Products can only be queried after the connection reports OK, so the cache is empty
        // until establishConnection's callback runs.
        establishConnection()
    }

    /**
     * Covers a tap that arrives before the product query has returned: on a miss it waits one
     * second and looks again once, and a second miss only logs. The retry runs in lifecycleScope,
     * so it is cancelled if the activity is destroyed during the wait.
     */
    private fun launchPurchaseFlowIfDetailsAvailable(productId: String) {
        val productDetails = productDetailsList?.find { it.productId == productId }
        if (productDetails != null) {
            launchPurchaseFlow(productDetails)
            Log.d("ProductHandling", "Product details ID $productId")
        } else {
            Log.e("ProductHandling", "Product details not found for $productId. Retrying after 1 second...")
            lifecycleScope.launch {
                delay(1000) // Wait for 1 second
                val retryProductDetails = productDetailsList?.find { it.productId == productId }
                if (retryProductDetails != null) {
                    launchPurchaseFlow(retryProductDetails)
                    Log.d("ProductHandling", "Product details ID $productId (after retry)")
                } else {
                    Log.e("ProductHandling", "Product details not found for $productId even after retry. Cannot proceed.")
                }
            }
        }
    }



    /**
     * Always uses the first subscription offer of the product; the !! throws if the product
     * carries no offer details.
     */
    private fun launchPurchaseFlow(productDetails: ProductDetails) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                        .build()
                )
            )
            .build()

        // The result of the checkout arrives later through the listener set in onCreate, not as a
        // return value here.
        billingClient.launchBillingFlow(this, billingFlowParams)
    }


// ProductId 1mese
// ProductId three_month_subcription
// six_month_subscription
// 12_month_subscription

    private fun handleProductDetails(prodDetailsList: List<ProductDetails>) {
        // Products without offer details are skipped entirely, and prices are only logged. With
        // four known products returned, productDetailsList is assigned the same list four times;
        // the assignment happens only if at least one known id has offers.
        for (product in prodDetailsList) {
            if (product.subscriptionOfferDetails != null) {
                when (product.productId) {
                    "1mese" -> {
                        productDetailsList = prodDetailsList
                        val price1 =
                            product.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        Log.d("ProductHandling", "Handling 1mese product - Price: $price1")
                    }

                    "three_month_subcription" -> {
                        productDetailsList = prodDetailsList
                        val price1 =
                            product.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        Log.d(
                            "ProductHandling",
                            "Handling three_month_subscription product - Price: $price1"
                        )
                    }

                    "six_month_subscription" -> {
                        productDetailsList = prodDetailsList
                        val price1 =
                            product.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        Log.d(
                            "ProductHandling",
                            "Handling six_month_subscription product - Price: $price1"
                        )

                    }

                    "12_month_subscription" -> {
                        productDetailsList = prodDetailsList
                        val price1 =
                            product.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        Log.d(
                            "ProductHandling",
                            "Handling 12_month_subscription product - Price: $price1"
                        )

                    }

                    else -> {
                        // An unrecognised id does not set productDetailsList, so a response made
                        // only of unknown products leaves the cache null.
                        Log.d("ProductHandling", "Unknown product ID: ${product.productId}")
                    }
                }
            }
        }
    }

    private fun establishConnection() {
        // Connection callbacks drive the rest of the billing setup; a non-OK setup result is
        // neither retried nor reported.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    showProducts()
                    restorePurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
                // Reconnects right away on every disconnect, with no delay or retry limit.
                establishConnection()
            }
        })
    }

    private fun showProducts() {
        // One request covers all four plans as SUBS products; these ids must stay in step with the
        // card listeners and handleProductDetails.
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("1mese")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("three_month_subcription")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),

            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("six_month_subscription")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),

            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("12_month_subscription")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()


        )

        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        billingClient.queryProductDetailsAsync(params) { billingResult, prodDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only an OK response updates the cache; on failure productDetailsList keeps its
                // previous value, possibly null.
                handleProductDetails(prodDetailsList)
            }
        }
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // Only PURCHASED entries are acknowledged; PENDING ones are skipped here and are
            // picked up by onResume once they become PURCHASED.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                verifySubPurchase( purchase)
            }
        }
    }

    private fun restorePurchases() {
    }

    /**
     * Acknowledges the purchase first, and only after an OK acknowledgement schedules server
     * verification; a failed acknowledgement stops here, leaving the purchase unacknowledged for
     * onResume to try again.
     */
    private fun verifySubPurchase( purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Posting to the main looper puts verifyPurchase, and the toast it may show, on
                // the UI thread, one second after the acknowledgement returns.
                Handler(Looper.getMainLooper()).postDelayed({
                    // Code to be executed after a 1000 millisecond delay (i.e., 1 second)
                    Log.d("PremiumLogs", "payment success")

                    verifyPurchase( purchase.purchaseToken)
                }, 1000)

            }
        }
    }

    /**
     * Keyed by the card view ids, so updateSelectedPlanUI can look up a price from whichever card
     * it receives.
     */
    private val paymentMap = mapOf(
        R.id.layoutMonthly to "3.99",
        R.id.layoutThreeMonthly to "9.6",
        R.id.layoutSixMonth to "16.75",
        R.id.layoutYearly to "20"
    )

    private fun updateSelectedPlanUI(selectedLayout: MaterialCardView) {
        // A card whose id is not in the map gives "0.00".
        selectedPayment = paymentMap[selectedLayout.id] ?: "0.00"

        Log.d("updateSelectedPlanUI", "Payment: $selectedPayment")
        // Each of the four cards is recoloured on every call, so exactly one shows the selected
        // colour, the one passed in, and the previous choice is cleared.
        binding.layoutMonthly.setCardBackgroundColor(if (selectedLayout == binding.layoutMonthly) ContextCompat.getColor(
            this,
            R.color.selected_premium_card_color
        ) else ContextCompat.getColor(this, R.color.normal_premium_card_color))
        binding.layoutThreeMonthly.setCardBackgroundColor(if (selectedLayout == binding.layoutThreeMonthly) ContextCompat.getColor(
            this,
            R.color.selected_premium_card_color
        ) else ContextCompat.getColor(this, R.color.normal_premium_card_color))
        binding.layoutSixMonth.setCardBackgroundColor(if (selectedLayout == binding.layoutSixMonth) ContextCompat.getColor(
            this,
            R.color.selected_premium_card_color
        ) else ContextCompat.getColor(this, R.color.normal_premium_card_color))
        binding.layoutYearly.setCardBackgroundColor(if (selectedLayout == binding.layoutYearly) ContextCompat.getColor(
            this,
            R.color.selected_premium_card_color
        ) else ContextCompat.getColor(this, R.color.normal_premium_card_color))
    }

    /**
     * Treats the cards as a grid: monthly and three-month on top, six-month and yearly below, plus
     * a right step from three-month to six-month and a left step back. Moving focus selects a plan
     * but does not start checkout, unlike a tap.
     */
    private fun setupKeyboardNavigation() {
        // Only ACTION_DOWN is handled, so each press moves once; returning true consumes the key
        // so the default focus search does not move focus again.
        binding.layoutMonthly.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        binding.layoutThreeMonthly.requestFocus()
                        selectedPlanId = 3
                        updateSelectedPlanUI(binding.layoutThreeMonthly)
                        true
                    }

                    // From monthly, DOWN goes to six-month, the card below it in the grid.
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        binding.layoutSixMonth.requestFocus()
                        selectedPlanId = 6
                        updateSelectedPlanUI(binding.layoutSixMonth)
                        true
                    }

                    else -> false
                }
            } else {
                false
            }
        }

        binding.layoutThreeMonthly.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        binding.layoutMonthly.requestFocus()
                        selectedPlanId = 1
                        updateSelectedPlanUI(binding.layoutMonthly)
                        true
                    }

                    // RIGHT from three-month wraps to six-month on the next row, the reverse of
                    // LEFT from six-month.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        binding.layoutSixMonth.requestFocus()
                        selectedPlanId = 6
                        updateSelectedPlanUI(binding.layoutSixMonth)
                        true
                    }

                    // From three-month, DOWN goes to yearly, the card below it in the grid.
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        binding.layoutYearly.requestFocus()
                        selectedPlanId = 12
                        updateSelectedPlanUI(binding.layoutYearly)
                        true
                    }

                    else -> false
                }
            } else {
                false
            }
        }

        binding.layoutSixMonth.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        binding.layoutThreeMonthly.requestFocus()
                        selectedPlanId = 3
                        updateSelectedPlanUI(binding.layoutThreeMonthly)
                        true
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        binding.layoutYearly.requestFocus()
                        selectedPlanId = 12
                        updateSelectedPlanUI(binding.layoutYearly)
                        true
                    }

                    // From six-month, UP goes back to monthly.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        binding.layoutMonthly.requestFocus()
                        selectedPlanId = 1
                        updateSelectedPlanUI(binding.layoutMonthly)
                        true
                    }

                    else -> false
                }
            } else {
                false
            }
        }

        binding.layoutYearly.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        binding.layoutSixMonth.requestFocus()
                        selectedPlanId = 6
                        updateSelectedPlanUI(binding.layoutSixMonth)
                        true
                    }

                    // From yearly, UP goes to three-month.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        binding.layoutThreeMonthly.requestFocus()
                        selectedPlanId = 3
                        updateSelectedPlanUI(binding.layoutThreeMonthly)
                        true
                    }

                    else -> false
                }
            } else {
                false
            }
        }

    }

    /**
     * The toolbar up arrow goes through the back dispatcher, so it behaves exactly like the system
     * back action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    private fun verifyPurchase(purchaseToken: String) {

        // The stored user id is converted to Int for the server request; the payment status sent
        // is always "Completed".
        val idUser = preferenceRepository.getUserId().toInt()
        val paymentStatus = "Completed"

        Log.d(
            "PaymentVerificationLogs",
            "Verifying purchase for idUser: $idUser, paymentStatus: $paymentStatus, selectedPlanId: $selectedPlanId"
        )

        // The repository call runs in lifecycleScope, so leaving the screen before it finishes
        // cancels it and no result is handled.
        lifecycleScope.launch {
            val result = verifyPurchaseRepository.verifyPurchase(
                idUser,
                paymentStatus,
                purchaseToken,
                selectedPlanId.toString()
            )
            when (result) {
                is Resource.Success -> {
                    Log.d("PaymentVerificationLogs", "Verification successful")
                    // The pro flag is stored before the screen closes, so the previous screen can
                    // read it as soon as it is back.
                    preferenceRepository.setProVersion(true)

                    onBackPressedDispatcher.onBackPressed()
                }

                is Resource.Error -> {
                    Log.e(
                        "PaymentVerificationLogs",
                        "Verification failed. Error: ${result.message ?: "Verification failed"}"
                    )
                    // A failure only shows a short toast; the screen stays open and nothing
                    // retries the verification here.
                    Toast.makeText(
                        this@PremiumActivity,
                        "Verification failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                is Resource.Loading -> {
                    // A Loading result is only logged; no progress indicator is shown.
                    Log.d("PaymentVerificationLogs", "Verification in progress...")
                }
            }
        }
    }


    /**
     * Runs on every return to the screen, including the first start, and pushes any PURCHASED but
     * unacknowledged subscription through acknowledgement and verification. Those purchases are
     * verified with the current selectedPlanId, which is 1 unless a card was chosen in this
     * session.
     */
    override fun onResume() {
        super.onResume()
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, activeSubscriptions ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                activeSubscriptions.forEach { sub ->
                    if (sub.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!sub.isAcknowledged) {
                            verifySubPurchase( sub)
                        }
                    }
                }
            }
        }
    }
}
