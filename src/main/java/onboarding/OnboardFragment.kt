package onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.contentdetails.BaseHiltFragment
import app.databinding.WheelPickerBaseBinding
import app.network.converters.FragmentPropertyDelegate as FragmentBinding
import com.meltatix.R
import com.meltatix.features.onboard.OnBoardingViewModel
import java.util.Calendar

/**
 * Year-of-birth onboarding step: a wheel of years from 1900 to this year, starting at the view
 * model's birthYear ("2011" until changed); each turn of the wheel becomes the new birthYear.
 */
class OnboardFragment : BaseHiltFragment(R.layout.fragment_onboard_year_of_birth, 23) {
    val binding: WheelPickerBaseBinding by FragmentBinding(this)
    val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.wheelPicker.setMin(1900)
        binding.wheelPicker.setMax(Calendar.getInstance().get(Calendar.YEAR))
        binding.wheelPicker.scrollTo(viewModel.birthYear.value.toIntOrNull() ?: 2011)
        binding.wheelPicker.setOnValueChangedListener { _, _, newVal -> viewModel.birthYear.value = newVal }
    }
}
