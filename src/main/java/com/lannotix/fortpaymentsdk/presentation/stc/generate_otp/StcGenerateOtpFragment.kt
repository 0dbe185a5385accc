/*
 * A full-screen dialog collects a mobile number, revalidates it on every edit and asks the view
 * model to generate an OTP when continue is tapped. The validation result toggles the field error
 * and the continue button. The generateOtpResult flow then drives the loading overlay, an inline
 * error, or navigation to the pay screen. Failures whose response_code ends in "044" go to the
 * activity-scoped StcViewModel as the transaction result rather than being shown on the field.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lannotix.fortpaymentsdk.R
import com.lannotix.fortpaymentsdk.databinding.StcGenerateOtpFragmentBinding
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.presentation.stc.StcViewModel
import com.lannotix.fortpaymentsdk.utils.InjectionUtils
import com.lannotix.fortpaymentsdk.utils.Utils
import com.lannotix.fortpaymentsdk.utils.gone
import com.lannotix.fortpaymentsdk.utils.visible
import kotlinx.coroutines.flow.collectLatest

class StcGenerateOtpFragment : DialogFragment() {

    /**
     * Read from the activity's intent extras, not from this fragment's arguments; environment and
     * merchantReq come from there.
     */
    private val args: StcGenerateOtpFragmentArgs by lazy {
        StcGenerateOtpFragmentArgs.fromBundle(requireActivity().intent?.extras!!)
    }

    /**
     * Unlike args, this flag comes from the fragment's own navigation arguments.
     */
    private val isFromRepeat: Boolean by lazy {
        StcGenerateOtpFragmentArgs.fromBundle(requireArguments()).isFromRepeat
    }

    /**
     * Scoped to this fragment; the factory is built from the environment found in the activity
     * extras.
     */
    private val viewModel: StcGenerateOtpViewModel by viewModels {
        InjectionUtils.provideStcViewModelFactory(args.environment)
    }

    /**
     * Shared with the host activity; here it only receives forwarded transaction results.
     */
    private val mainViewModel: StcViewModel by activityViewModels()

    private lateinit var binding: StcGenerateOtpFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.stc_generate_otp_fragment, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The system back key is routed to the fragment, so it follows the same rule as the
        // on-screen back button.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                this@StcGenerateOtpFragment.onBackPressed()
            }
        }.apply {
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Coming from a repeat pops back to the previous destination; otherwise the whole activity
     * closes.
     */
    private fun onBackPressed() {
        if (isFromRepeat)
            findNavController().popBackStack()
        else
            requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup must run first, because the listeners and observers both read binding.
        setup(view)
        initListeners()
        observeValues()
    }

    private fun setup(view: View) {
        binding = StcGenerateOtpFragmentBinding.bind(view)

        // Validating the initial text makes the continue button state match the field before the
        // user types.
        viewModel.validateMobileNumber(getMobileNumber())
    }

    private fun initListeners() {

        binding.btnContinue.setOnClickListener {
            viewModel.generateOtp(requireContext(), args.merchantReq, getMobileNumber())
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val mobileNumber = s.toString()
                // Each edit triggers a new check, whose outcome arrives through
                // validateMobileNumberResult.
                viewModel.validateMobileNumber(mobileNumber)
            }
        })

        binding.tvAmount.text = Utils.formatAmount(args.merchantReq.requestMap, 2)
    }

    private fun observeValues() {
        viewModel.validateMobileNumberResult.observe(viewLifecycleOwner) {
            // A valid number clears the error and enables continue, so an invalid number cannot be
            // submitted.
            if (it) {
                binding.mobileTextInputLayout.error =
                    null
            } else {
                binding.mobileTextInputLayout.error =
                    getString(R.string.pf_error_invalid_mobilenumber)
            }
            binding.btnContinue.isEnabled = it
        }

        // Collection runs only while the fragment is started, and collectLatest drops handling of
        // an older state once a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.generateOtpResult.collectLatest {
                when (it) {
                    is ResponseState.Failure -> {
                        // For example, a response_code of "14044" ends in "044" and is forwarded
                        // as the result; any other code puts response_message on the field.
                        if (it.response.responseMap["response_code"].toString()
                                .takeLast(3) == "044"
                        ) {
                            setErrorResult(it)
                        } else {
                            binding.mobileTextInputLayout.error =
                                it.response.responseMap["response_message"].toString()

                            binding.loadingContainer.gone()
                        }
                    }
                    ResponseState.Loading -> {
                        binding.loadingContainer.visible()
                    }
                    is ResponseState.Success -> {
                        binding.loadingContainer.gone()
                        val action = StcGenerateOtpFragmentDirections
                            .actionStcGenerateOtpFragmentToStcPayFragment(getMobileNumber())
                        findNavController().navigate(action)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A transparent background with MATCH_PARENT lets the layout fill the screen with its own
        // styling.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    }

    private fun getMobileNumber(): String {
        return binding.etMobileNumber.text.toString()
    }

    private fun setErrorResult(result: ResponseState<SdkResponse>) {
        mainViewModel.setTransactionResult(result)
    }

    companion object {

        fun newInstance() = StcGenerateOtpFragment()
    }
}
