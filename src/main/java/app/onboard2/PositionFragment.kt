package app.onboard2

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.activityViewModels
import app.contentdetails.BaseHiltFragment
import app.listeners.PositionCheckListener
import app.network.converters.FragmentPropertyDelegate
import com.meltatix.R
import app.databinding.PositionSelectLayoutBase as FragmentOnboardPositionBinding
import com.meltatix.features.onboard.OnBoardingViewModel

/**
 * Football position onboarding step.
 *
 * Presents 11 football-position checkboxes (PG, CF, RW, LB, SS, AM, DM, CB, CM, LF, RF);
 * each one gets its own check listener.
 */
class PositionFragment :
    BaseHiltFragment(R.layout.fragment_onboard_position, 20) {
    val binding: FragmentOnboardPositionBinding by FragmentPropertyDelegate(this)
    val viewModel: OnBoardingViewModel by activityViewModels()

    // The 11 football position toggles exposed by the layout
    @Suppress("UNCHECKED_CAST")
    private val roleCheckboxes: List<CheckBox>
        get() = OnboardLazyInitializer(0, this).invoke() as List<CheckBox>
    val positions = mutableListOf<String>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each read of roleCheckboxes builds the list from the current binding, so it must wait
        // until the view exists, as it does here.
        roleCheckboxes.forEach {
            // Listeners are attached before PG is pre-checked, so that default also fires
            // PositionCheckListener. Every checkbox shares the same mode 2.
            it.setOnCheckedChangeListener(PositionCheckListener(this, 2))
        }

        // Default: PG position pre-selected
        binding.chkPG.isChecked = true
    }

    companion object
}

// The eleven position boxes under the names this step uses; each stands for the position of the
// same letters (PG the goalkeeper, SS and RF the second centre back and the right back).
val FragmentOnboardPositionBinding.chkPG get() = rbGK
val FragmentOnboardPositionBinding.chkCF get() = rbCF
val FragmentOnboardPositionBinding.chkRW get() = rbRWF
val FragmentOnboardPositionBinding.chkLB get() = rbLB
val FragmentOnboardPositionBinding.chkSS get() = rbCB1
val FragmentOnboardPositionBinding.chkAM get() = rbAMF
val FragmentOnboardPositionBinding.chkDM get() = rbDMF
val FragmentOnboardPositionBinding.chkCB get() = rbCB0
val FragmentOnboardPositionBinding.chkCM get() = rbCMF
val FragmentOnboardPositionBinding.chkLF get() = rbLWF
val FragmentOnboardPositionBinding.chkRF get() = rbRB
