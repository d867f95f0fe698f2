/*
 * Onboarding screen that lists interests as wrapping checkboxes. It reads the interest list and
 * its loading and message events from a fragment-scoped view model. Selections are written through
 * the adapter into the activity-scoped onboarding view model.
 */
package onboard.interests

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.contentdetails.BaseHiltFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import app.databinding.ProgressListBinding as FragmentOnboardInterestsBinding
import com.meltatix.features.onboard.OnBoardingViewModel
import com.meltatix.features.onboard.fragments.interests.InterestsViewModel
import app.content.SpacingItemDecoration
import app.network.converters.FragmentPropertyDelegate as FragmentBindingDelegate
import flows.asEventFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.meltatix.model.Interest
import util.showMessage

class OnboardInterestsFragment : BaseHiltFragment(R.layout.fragment_onboard_interests, 24) {
    private val binding: FragmentOnboardInterestsBinding by FragmentBindingDelegate(this)
    /**
     * Scoped to the activity, so the selection persists across the onboarding fragments that share
     * it.
     */
    val viewModel by activityViewModels<OnBoardingViewModel>()
    /**
     * Scoped to this fragment and owns the interest list, loading state and messages.
     */
    private val interestsViewModel by viewModels<InterestsViewModel>()

    /**
     * Lazy, so the adapter is built on first use in onViewCreated with the activity view model.
     */
    private val adapter by lazy { InterestsAdapter(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.itemAnimator = null
        // Lays the checkboxes out left to right, wrapping to a new line when a row is full.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(5))
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with the next view.
        interestsViewModel.events.asEventFlow(2).onEach { handleEvents(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        interestsViewModel.loading.onEach { i3_2.S(binding.progressBar, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // As a state flow this emits the current list at once, then every new value set by
        // fetchInterests.
        interestsViewModel.interests.asStateFlow().onEach {
            handleInterests(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /** A message from the interests request, shown as a toast. */
    private fun handleEvents(message: String) {
        requireContext().showMessage(message)
    }

    /** The interests the server offers, one checkbox each. */
    private fun handleInterests(interests: List<Interest>) {
        // ListAdapter diffs the new list against the shown one, so the selection survives unless
        // the rows are rebound to other items.
        adapter.submitList(interests)
    }

    companion object

}
