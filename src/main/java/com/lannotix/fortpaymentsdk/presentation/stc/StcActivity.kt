/*
 * Runs the STC payment flow inside a navigation graph and returns the outcome to the calling
 * activity. start() packs the environment and merchant request into intent extras, records the
 * request language and launches this screen for a result. onCreate picks the first screen by
 * whether the request has a token_name, then collects results from StcViewModel. A successful
 * response is returned with RESULT_OK and the screen finishes; every other handled outcome goes to
 * failedMessage.
 */
package com.lannotix.fortpaymentsdk.presentation.stc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lannotix.fortpaymentsdk.R
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.FortSdkCache
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.presentation.base.FortActivity
import kotlinx.coroutines.flow.collectLatest

internal class StcActivity : FortActivity() {

    private val viewModel: StcViewModel by viewModels()
    private lateinit var navController: NavController

    companion object {

        /**
         * Passed to startActivityForResult in start(), so the calling activity receives this
         * screen's result under this code.
         */
        const val STC_REQUEST_CODE: Int = 9090909

        fun start(
            context: Activity,
            environment: String,
            fortRequest: FortRequest
        ) {
            val intent = Intent(context, StcActivity::class.java)
            intent.putExtra("environment", environment)
            intent.putExtra("merchantReq", fortRequest)
            // The SDK's screens apply the merchant's language in attachBaseContext.
            FortSdkCache.REQUEST_LANGUAGE = fortRequest.requestMap["language"]?.toString()
            // The language is stored before launching, so it is already set when the new activity
            // attaches its base context.
            context.startActivityForResult(intent, STC_REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stc_pay_activity)
        setupNavigation()
        observeValues()
    }

    private fun observeValues() {
        // Collection pauses while the activity is below STARTED, so results are handled only while
        // it is visible.
        lifecycleScope.launchWhenStarted {
            // collectLatest cancels any unfinished handling of an earlier result when a newer one
            // arrives.
            viewModel.transactionResult.collectLatest {
                // States other than Failure and Success match neither branch and are ignored.
                if (it is ResponseState.Failure) {
                    failedMessage(it.response)
                } else if (it is ResponseState.Success) {
                    val sdkResponse = it.item
                    if (sdkResponse.isSuccess) {
                        // This is the activity's own launch intent, so the returned data also
                        // carries the "environment" and "merchantReq" extras next to "sdkResp".
                        val returnIntent = intent
                        returnIntent.putExtra("sdkResp", sdkResponse)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    } else {
                        // A Success whose response has isSuccess false is sent to the same
                        // failedMessage as a Failure, and no result is set here.
                        failedMessage(sdkResponse)
                    }
                }
            }
        }
    }

    private fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content) as NavHostFragment
        navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.stc_navigation)
        // A request that already carries a token starts at the repeat-payment screen
        if (viewModel.isMerchantRequestContainsTokenName(merchantRequest)) {
            graph.setStartDestination(R.id.repeatStcFragment)
        } else {
            graph.setStartDestination(R.id.stcGenerateOtpFragment)
        }
        // The extras become default arguments for the graph and are also passed to setGraph, so
        // either start screen can read them.
        graph.addInDefaultArgs(intent?.extras)
        navController.setLifecycleOwner(this)
        navController.setGraph(graph, intent?.extras)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up first pops within the nav graph and falls back to the activity's default only when
        // nothing is left to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

}
