/*
 * Reacts to the position/interest radio group. It passes each checkbox list to i3_2.S with a flag
 * saying whether that list's own button is checked. It then launches SelectBasedOnJob in the home
 * view model's scope to switch the BasedOn selection.
 */
package home

import androidx.lifecycle.viewModelScope
import android.widget.RadioGroup
import app.contentdetails.DetailPageHolder as BindingFragment
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import com.meltatix.model.BasedOn
import app.databinding.FilterBindingBase as FragmentHomeBinding
import kotlinx.coroutines.launch

class BasedOnCheckListener(
        private val fragment: BindingFragment,
        private val holder: HomeAdapter
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(
            group: RadioGroup,
            checkedId: Int
    ) {
        val binding = fragment.binding as FragmentHomeBinding
        i3_2.S(binding.rvPositionCheckbox, checkedId == R.id.rbPosition)
        i3_2.S(binding.rvInterestsCheckbox, checkedId == R.id.rbInterest)
        // Any checked id other than rbPosition selects INTERESTS.
        val basedOn = when (checkedId) {
            R.id.rbPosition -> BasedOn.POSITIONS
            else -> BasedOn.INTERESTS
        }
        val viewModel = holder.homeViewModel
        viewModel.viewModelScope.launch(block = SelectBasedOnJob(viewModel, basedOn))
    }
}
