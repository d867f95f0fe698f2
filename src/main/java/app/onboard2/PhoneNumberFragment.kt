package app.onboard2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.contentdetails.BaseHiltFragment
import app.keys.KeyboardUtils
import app.network.converters.FragmentPropertyDelegate
import app.onboard.EmitEventBCoroutine
import app.onboard.EmitEventCCoroutine
import app.onboard.OnboardRequestErrorHandler2
import app.onboard.OnboardRequestErrorHandler4
import app.onboard.SendOtpCoroutine
import app.onboard.VerifyOtpCoroutine
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.i3_2
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.meltatix.R
import app.databinding.AbstractPhoneVerificationBinding as FragmentOnboardPhoneNumberBinding
import com.meltatix.features.onboard.OnBoardingViewModel
import com.meltatix.model.Verification
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Phone-number verification onboarding step.
 *
 * The first tap on the send button sends a verification code to the entered number and
 * reveals the code field; later taps verify the entered code.
 * The country is auto-detected by the country code picker.
 */
class PhoneNumberFragment :
    BaseHiltFragment(R.layout.fragment_onboard_phone_number, 19) {
    val binding: FragmentOnboardPhoneNumberBinding by FragmentPropertyDelegate(this)
    val viewModel: OnBoardingViewModel by activityViewModels()

    // Tracks whether the OTP has been sent; used by the single click-listener on sendButton
    var codeSent = false

    override fun onDetach() {
        super.onDetach()
        // Closes any open keyboard when the step leaves its activity.
        activity?.let { KeyboardUtils.hide(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.countryCodePicker.setAutoDetectedCountry(true)

        // Skip button starts hidden; its visibility follows isLoading below
        i3_2.S(binding.skipButton, false)
        i3_2.L(binding.skipButton) {
            activity?.let { KeyboardUtils.hide(it) }

            // A null, empty or whitespace-only username takes the EmitEventB branch; any other
            // username takes EmitEventC.
            if (viewModel.user.username.isNullOrBlank()) {
                viewModel.viewModelScope.launch(
                    block = EmitEventBCoroutine(viewModel, null) as (suspend CoroutineScope.() -> Unit),
                )
            } else {
                viewModel.viewModelScope.launch(
                    block = EmitEventCCoroutine(viewModel, null) as (suspend CoroutineScope.() -> Unit),
                )
            }
        }

        // The validity flow below reads the picker's region only when the number text changes.
        binding.countryCodePicker.setOnCountryChangeListener { binding.phoneNumberEditText.text = binding.phoneNumberEditText.text }

        // Reactive: re-evaluate validity whenever the number text changes
        binding.phoneNumberEditText.textChanges()
            .onEach { newText ->
                val countryCodeName = binding.countryCodePicker.selectedCountryNameCode
                val sendButton = binding.sendButton
                val number = newText.toString()
                var isValid = false
                if (!number.isBlank()) {
                    val phoneUtil = PhoneNumberUtil.getInstance()
                    try {
                        // Text without a leading + is read as a national number of the picker's
                        // region, so validity depends on the selected country. An unparseable
                        // string makes parse throw, which leaves isValid false.
                        isValid = phoneUtil.isValidNumber(phoneUtil.parse(number, countryCodeName))
                    } catch (e: Exception) {
                        // Numbers that cannot be parsed count as invalid
                    }
                }
                // This is written on every emission, so the button turns off again as soon as the
                // text stops being valid.
                sendButton.isEnabled = isValid
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        i3_2.L(binding.sendButton) {
            // codeSent flips as soon as the send is launched, not when it finishes. This fragment
            // never resets it, so every later tap takes the verify branch.
            if (!codeSent) {
                // Send the verification code to the entered number
                val countryCode = binding.countryCodePicker.selectedCountryCode
                // searchQuery receives the dialing code from the picker, while phoneNumber below
                // is the raw text as typed.
                viewModel.searchQuery.value = countryCode
                val phoneNumber = PhoneNumberUtil.getInstance().let { it.getNationalSignificantNumber(it.parse(binding.phoneNumberEditText.text, binding.countryCodePicker.selectedCountryNameCode)) }
                // Send failures go to OnboardRequestErrorHandler2; verify failures use
                // OnboardRequestErrorHandler4.
                viewModel.viewModelScope.launch(
                    OnboardRequestErrorHandler2(CoroutineExceptionHandler.Key, viewModel),
                    block = SendOtpCoroutine(viewModel, phoneNumber, null) as (suspend CoroutineScope.() -> Unit),
                )
                i3_2.R(binding.verificationCodeLayout)
                // Locking the field keeps the sent number fixed, so typing can no longer re-run
                // the validity check.
                binding.phoneNumberEditText.isEnabled = false
                codeSent = true
            } else {
                // Verify the entered code
                KeyboardUtils.hideKeyboard(requireContext(), binding.verificationEditText)
                val verificationCode = binding.verificationEditText.text.toString()
                viewModel.viewModelScope.launch(
                    OnboardRequestErrorHandler4(CoroutineExceptionHandler.Key, viewModel),
                    block = VerifyOtpCoroutine(viewModel, verificationCode, null) as (suspend CoroutineScope.() -> Unit),
                )
            }
        }

        // Each isLoading value overrides the initial false applied to the skip button above.
        viewModel.isLoading
            .onEach {
                i3_2.S(binding.skipButton, it)
                // A failed send leaves no verification: the number can be corrected and sent again.
                if (it && viewModel.verification.value == Verification.EMPTY) {
                    codeSent = false
                    binding.phoneNumberEditText.isEnabled = true
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object
}
