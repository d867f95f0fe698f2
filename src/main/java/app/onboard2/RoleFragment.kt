package app.onboard2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.contentdetails.BaseHiltFragment
import app.network.converters.FragmentPropertyDelegate
import app.tabs.RadioCheckListener
import com.meltatix.R
import app.databinding.RadioGroupBindingBase as FragmentOnboardRoleBinding
import com.meltatix.features.onboard.OnBoardingViewModel

/**
 * Role / user-type selection onboarding step.
 *
 * Lets the user choose a role from a radio-button group; the default role is pre-selected.
 */
class RoleFragment :
    BaseHiltFragment(R.layout.fragment_onboard_role, 21) {
    private val binding: FragmentOnboardRoleBinding by FragmentPropertyDelegate(this)
    val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached before the default is checked, so the pre-selection also fires
        // RadioCheckListener. The goal step uses mode 2; this step uses 3.
        binding.roleGroup.setOnCheckedChangeListener(RadioCheckListener(this, 3))
        // Default role pre-selected
        binding.defaultButton.isChecked = true
    }

    companion object
}
