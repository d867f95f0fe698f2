package app.onboard2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.contentdetails.BaseHiltFragment
import app.network.converters.FragmentPropertyDelegate
import app.tabs.RadioCheckListener
import com.meltatix.R
import app.databinding.RadioChoiceBinding as FragmentOnboardGoalBinding
import com.meltatix.features.onboard.OnBoardingViewModel

/**
 * Goal-selection onboarding step.
 *
 * Lets the user choose a goal from a radio-button group; the first option is pre-selected.
 */
class OnboardGoalFragment :
    BaseHiltFragment(R.layout.fragment_onboard_goal, 18) {
    private val binding: FragmentOnboardGoalBinding by FragmentPropertyDelegate(this)
    /**
     * Scoped to the host activity, so every onboarding step hosted there shares one
     * OnBoardingViewModel.
     */
    val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached before the default is checked, so checking the button below
        // also reaches RadioCheckListener(this, 2) through the group.
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 2))
        // Pre-check the default goal on first display
        binding.proRadioButton.isChecked = true
    }

    companion object
}
