/*
 * Enables the next button only while the typed text matches the username pattern, and recolours
 * the field's outline to show the result. A tap hides the keyboard and passes the text to
 * UpdateUserNameAction. The text watcher runs in the view lifecycle scope, so it stops when the
 * view is destroyed.
 */
package app.onboard2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.core.content.ContextCompat
import app.contentdetails.BaseHiltFragment
import androidx.lifecycle.viewModelScope
import app.dimens.StrokeHelper
import app.keys.KeyboardUtils
import app.network.converters.FragmentPropertyDelegate
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import app.databinding.UserNameBaseBinding as FragmentOnboardUsernameBinding
import com.meltatix.features.onboard.OnBoardingViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.onboard.UpdateUserNameAction

/**
 * Username creation / validation onboarding step.
 *
 * Collects a public username from the user.
 *
 * Username regex:
 *   ^(?=[a-zA-Z0-9._]{6,29}$)(?!.*[_.]{2})[^_.].*[^_.]$
 * Rules: 6-29 chars, only [a-zA-Z0-9._], no double _ or . anywhere, no leading/trailing . or _.
 */
class UsernameFragment : BaseHiltFragment(
    R.layout.fragment_onboard_username, 22,
) {
    val binding: FragmentOnboardUsernameBinding by FragmentPropertyDelegate(this)
    /**
     * Scoped to the hosting activity, so this instance is shared with the other onboarding steps
     * in that activity that also use activityViewModels.
     */
    val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        // Closes the keyboard opened for this field when the step leaves its activity.
        activity?.let { KeyboardUtils.hide(it) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Skip button stays hidden on this step
        i3_2.S(binding.skipButton, false)

        // Each change rebuilds the pattern and checks the whole text. For example, "john.doe"
        // passes (8 characters, one dot, letters at both ends). "john..doe" fails the
        // no-double-separator check, "_johnny" fails on its first character, and "jdoe" fails
        // because it has only 4 characters.
        binding.editText.textChanges().onEach {
            val input = it.toString()
            val isValid =
                if (input.isBlank()) false
                else Regex("^(?=[a-zA-Z0-9._]{6,29}$)(?!.*[_.]{2})[^_.].*[^_.]$").matches(input)
            binding.nextButton.isEnabled = isValid
            val width =
                if (isValid) StrokeHelper.width(1, 1) else StrokeHelper.width(1, 0)
            binding.userNameLayout.setStrokeWidth(width)

            val color = if (isValid) R.color.lightPrimaryColor else R.color.background2
            binding.userNameLayout.strokeColor = ContextCompat.getColor(requireContext(), color)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        i3_2.L(binding.nextButton) { submitUsername() }
    }

    /** Saves the typed username; the view model then leaves onboarding or shows the server's message. */
    private fun submitUsername() {
        KeyboardUtils.hideKeyboard(requireContext(), binding.editText)
        val username = binding.editText.text.toString()
        // Launched in the view model's scope rather than the view's, so the save is not cancelled
        // when this fragment's view goes away. The text is read once, at tap time.
        viewModel.viewModelScope.launch { UpdateUserNameAction(viewModel, username).invoke() }
    }

    companion object
}
