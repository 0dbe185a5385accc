/*
 * Shows a full-screen dialog with a customer's masked mobile number and the payment amount, and
 * lets them request an OTP to continue. `setup` binds the view, keeps Continue disabled and asks
 * the view model for the customer account. `observeValues` collects two result flows: a successful
 * lookup fills in the number and enables Continue. Continue triggers `generateOtp`, and its
 * success navigates to the pay screen. Back finishes the whole hosting activity.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lannotix.fortpaymentsdk.R
import com.lannotix.fortpaymentsdk.databinding.RepeatStcFragmentBinding
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.utils.InjectionUtils
import com.lannotix.fortpaymentsdk.utils.Utils
import com.lannotix.fortpaymentsdk.utils.gone
import com.lannotix.fortpaymentsdk.utils.visible

class RepeatStcFragment : DialogFragment() {

    lateinit var binding: RepeatStcFragmentBinding

    /**
     * Arguments come from the hosting activity's intent extras, not the fragment's own arguments.
     * The `!!` requires those extras to exist, and the lazy delegate defers the read until the
     * fragment is attached.
     */
    private val args: RepeatStcFragmentArgs by lazy { RepeatStcFragmentArgs.fromBundle(requireActivity().intent.extras!!) }

    companion object {
        fun newInstance() = RepeatStcFragment()
    }

    /**
     * The factory reads `args.environment`, so the first access to `viewModel` also forces `args`
     * and needs an attached activity.
     */
    private val viewModel: RepeatStcViewModel by viewModels {
        InjectionUtils.provideStcViewModelFactory(
            args.environment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.repeat_stc_fragment, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses inside the dialog go to `onBackPressed`, which ends the activity instead of
        // only dismissing the dialog. Touches outside it do not cancel it.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                this@RepeatStcFragment.onBackPressed()
            }
        }.apply {
            setCanceledOnTouchOutside(false)
        }
    }


    private fun onBackPressed() {
        requireActivity().finish()
    }

    /**
     * `setup` must run first, because it assigns the lateinit `binding` that the listeners and
     * collectors use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(view)
        initListeners()
        observeValues()
    }

    private fun setup(view: View) {

        binding = RepeatStcFragmentBinding.bind(view)
        // Continue stays disabled until the customer lookup succeeds, so an OTP cannot be
        // requested before a number is shown.
        binding.btnContinue.isEnabled = false

        viewModel.getCustomerAccount(
            requireContext(),
            args.merchantReq
        )

        binding.tvAmount.text = Utils.formatAmount(
            args.merchantReq.requestMap,
            2
        )


    }

    private fun observeValues() {
        // `launchWhenStarted` suspends collection while the lifecycle is below STARTED and resumes
        // it on return.
        lifecycleScope.launchWhenStarted {
            viewModel.resultGetCustomer.collect {
                when (it) {

                    is ResponseState.Failure -> {
                        // On failure only the spinner is hidden. Continue stays disabled and this
                        // branch does not show `holder`.
                        binding.progressLoading.gone()
                    }
                    ResponseState.Loading -> {
                        binding.progressLoading.visible()
                    }
                    is ResponseState.Success -> {
                        binding.progressLoading.gone()
                        val phoneMasked =
                            it.item.responseMap["masked_phone_number"].toString()
                        binding.tvMobileNumber.text = phoneMasked
                        binding.btnContinue.isEnabled = true
                        binding.holder.visible()
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.generateOtpResult.collect {
                when (it) {
                    is ResponseState.Failure -> {
                        binding.progressLoading.gone()
                    }
                    ResponseState.Loading -> {
                        binding.progressLoading.visible()
                    }
                    is ResponseState.Success -> {
                        binding.progressLoading.gone()
                        // The number passed on is whatever `tvMobileNumber` currently displays,
                        // which is the masked value from the lookup.
                        findNavController()
                            .navigate(
                                RepeatStcFragmentDirections.actionRepeatStcFragmentToStcPayFragment(
                                    binding.tvMobileNumber.text.toString()
                                )
                            )
                    }
                }
            }
        }
    }

    private fun initListeners() {
        // Request an OTP for the shown mobile number

        binding.btnContinue.setOnClickListener {
            // The number sent is the displayed text, the same masked value set on a successful
            // lookup.
            viewModel.generateOtp(
                requireContext(),
                args.merchantReq,
                binding.tvMobileNumber.text.toString()
            )
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnChangeMobile.setOnClickListener {
            // The number is changed on the generic OTP screen with the same environment and
            // request. `isFromRepeat` is set on the directions object before navigating, so it
            // travels with the arguments.
            findNavController().navigate(
                RepeatStcFragmentDirections.actionRepeatStcFragmentToStcGenerateOtpFragment(
                    args.environment,
                    args.merchantReq
                ).also {
                    it.isFromRepeat = true
                }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The dialog window fills the screen. The transparent background lets the layout
                // draw its own backdrop.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

}
