/*
 * Shows the pay step as a full-screen dialog with the merchant's amount, the number the code went
 * to, and a field for the code. Pay is enabled only while the view model accepts the typed code.
 * Pressing Pay asks StcPayViewModel to buy with the merchant request, number and code. Its
 * purchaseResult flow drives the loading overlay, and each non-loading state is handed to the
 * activity-scoped StcViewModel. Back, by button or key, pops the navigation stack.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.pay

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lannotix.fortpaymentsdk.R
import com.lannotix.fortpaymentsdk.databinding.StcPayFragmentBinding
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.presentation.base.FortActivity
import com.lannotix.fortpaymentsdk.presentation.stc.StcViewModel
import com.lannotix.fortpaymentsdk.utils.InjectionUtils
import com.lannotix.fortpaymentsdk.utils.Utils
import com.lannotix.fortpaymentsdk.utils.gone
import com.lannotix.fortpaymentsdk.utils.visible
import kotlinx.coroutines.flow.collectLatest

/**
 * Takes the one-time code sent to the number, pays, and hands the answer to the activity, which
 * returns it to the merchant.
 */
class StcPayFragment : DialogFragment() {

    /**
     * Lazy, so requireArguments runs at first use; it throws if the fragment was given no
     * arguments.
     */
    private val args: StcPayFragmentArgs by lazy { StcPayFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Recomputed on each access. requireActivity throws when the fragment is detached, and the
     * cast fails if the host is not a FortActivity.
     */
    private val fortActivity: FortActivity
        get() = requireActivity() as FortActivity

    /**
     * The activity's request must be set before this screen reads it, because the getter asserts
     * non-null.
     */
    private val merchantRequest: FortRequest
        get() = fortActivity.merchantRequest!!

    /**
     * Scoped to this fragment; the factory builds its use case for the activity's environment URL.
     */
    private val viewModel: StcPayViewModel by viewModels {
        InjectionUtils.provideStcViewModelFactory(fortActivity.environment)
    }

    /**
     * Shared with the activity and its other screens, which receive the transaction result from
     * this one.
     */
    private val mainViewModel: StcViewModel by activityViewModels()

    private lateinit var binding: StcPayFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated here and bound in onViewCreated.
        return inflater.inflate(R.layout.stc_pay_fragment, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            // Back returns to the screen that sent the code.
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }.apply {
            // Touches outside do not dismiss the dialog, so only the back key or the back button
            // leave it.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = StcPayFragmentBinding.bind(view)
        // With 2 decimals, an amount of 2500 in SAR shows as 25.00 SAR.
        binding.tvAmount.text = Utils.formatAmount(merchantRequest.requestMap, 2)
        binding.tvMobileNumber.text = args.mobileNumber
        // Pay stays disabled until the code is valid.
        binding.btnPay.isEnabled = false
        binding.etOtp.doAfterTextChanged {
            // Rechecked on every change, so deleting a digit disables Pay again.
            binding.btnPay.isEnabled = viewModel.isOtpValid(it.toString())
        }
        binding.btnPay.setOnClickListener {
            // The code is read at click time; the outcome arrives through purchaseResult, not as a
            // return value.
            viewModel.purchase(
                requireContext(),
                merchantRequest,
                args.mobileNumber,
                binding.etOtp.text.toString()
            )
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        observeValues()
    }

    private fun observeValues() {
        // Collection is suspended while the fragment is below STARTED and is cancelled with the
        // fragment's lifecycle.
        lifecycleScope.launchWhenStarted {
            // collectLatest abandons handling of a state when a newer one arrives.
            viewModel.purchaseResult.collectLatest {
                // Compares against the Loading object, so Success and Failure both take the else
                // branch.
                if (it == ResponseState.Loading) {
                    binding.loadingContainer.visible()
                } else {
                    binding.loadingContainer.gone()
                    // This screen only reports the outcome; the activity-scoped view model decides
                    // what follows.
                    mainViewModel.setTransactionResult(it)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Done once the dialog exists. The transparent background lets the layout draw its own,
        // and the window fills the screen on both axes.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
