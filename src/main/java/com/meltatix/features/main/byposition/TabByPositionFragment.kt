package com.meltatix.features.main.byposition

import adapters.InterestAdapter
import adapters.PositionAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.meltatix.R
import com.meltatix.databinding.TabByPositionFragmentBinding
import com.meltatix.features.main.MainViewModel
import com.meltatix.model.BasedOn
import dagger.hilt.android.AndroidEntryPoint
import app.content.SpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.preferences.UserPreference
import app.main.events.ReloadableFragment
import viewbinding.FragmentBindingDelegate

/**
 * Tab that lists content by position or by interest. View setup happens in initView, and
 * isViewInitialized reports whether that setup has finished.
 */
@AndroidEntryPoint
class TabByPositionFragment : Fragment(R.layout.tab_by_position_fragment), ReloadableFragment {

    private var viewInitialized = false

    @Inject
    lateinit var userPreference: UserPreference

    private val binding: TabByPositionFragmentBinding by FragmentBindingDelegate(this)
    private val viewModel: TabByPositionViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val positionsAdapter by lazy { PositionAdapter(requireContext()) }
    private val interestsAdapter by lazy { InterestAdapter(requireContext()) }

    override fun onTabReselected() {
    }

    override fun isViewInitialized(): Boolean = viewInitialized

    override fun initView() {
        binding.toolbar.toolbar.navigationIcon = null

        binding.toolbar.toolbarTitle.text = getString(R.string.tab_title_by_position)

        // A failed tag load is reported on keywordEvents. Without this the pull-to-refresh spinner
        // would keep spinning.
        viewModel.keywordEvents
            .filterIsInstance<Throwable>()
            .onEach { binding.swipeRefreshLayout.isRefreshing = false }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Only one list is visible at a time: POSITIONS shows the second recycler view and
        // INTERESTS shows the first.
        viewModel.basedOnFlow
            .onEach { basedOn ->
                binding.secondRecyclerView.isVisible = basedOn == BasedOn.POSITIONS
                binding.firstRecyclerView.isVisible = basedOn == BasedOn.INTERESTS
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.tagsFlow
            .asStateFlow()
            .onEach { tags ->
                positionsAdapter.submitList(tags.positions)
                interestsAdapter.submitList(tags.interests)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each contents result ends a pull-to-refresh. contents is a cold flow, so collecting it
        // here is also what starts the repository requests.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contents.collect { binding.swipeRefreshLayout.isRefreshing = false }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Pull-to-refresh cannot be used while the main view model reports loading2.
            mainViewModel.loading2.collect { loading -> binding.swipeRefreshLayout.isEnabled = !loading }
        }

        // The listener is registered before the default check below, so that check goes through
        // the same path. The view model already starts at POSITIONS, so the check causes no
        // change.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.basedOnFlow.value =
                if (checkedId == binding.secondRadioButton.id) BasedOn.POSITIONS else BasedOn.INTERESTS
        }

        binding.secondRadioButton.isChecked = true

        binding.secondRecyclerView.itemAnimator = null
        binding.secondRecyclerView.adapter = positionsAdapter
        binding.secondRecyclerView.addItemDecoration(SpacingItemDecoration(5))

        binding.firstRecyclerView.itemAnimator = null
        binding.firstRecyclerView.adapter = interestsAdapter
        binding.firstRecyclerView.addItemDecoration(SpacingItemDecoration(6))

        // Clearing both selections makes contents fall back to the tags saved in user preferences.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.positionSelection.value = emptySet()
            viewModel.interestSelection.value = emptySet()
        }

        // Set last, so isViewInitialized is true only after every collector and listener is in
        // place.
        viewInitialized = true
    }

    override fun onTabSelected() {
    }

}
