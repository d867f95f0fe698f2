/*
 * Shows a tab whose toolbar, radio group and two lists are driven by TabByPositionViewModel. The
 * radio group writes the chosen tag kind into the view model. Changes to that kind or to the
 * loaded tags redraw the tag list through TagListUpdater. The view model's paged contents fill the
 * first list. The lazy adapters are created inside initView, which must run after userPreference
 * is replaced in onViewCreated. Pull-to-refresh clears both selections and reloads the contents.
 */
package com.meltatix.features.main.byposition

import adapters.ContentAdapter
import adapters.TagAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.meltatix.R
import app.databinding.RadioListBindingBase as TabByPositionFragmentBinding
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
import app.network.converters.FragmentPropertyDelegate as FragmentBindingDelegate
import analytics.ScreenName
import android.os.Bundle
import android.view.View
import androidx.paging.LoadState
import app.contentdetails.BaseHiltFragment
import app.preferences.PreferenceStore
import app.tabs.TagListUpdater
import kotlinx.coroutines.flow.collectLatest
import ui.Navigator

@AndroidEntryPoint
class TabByPositionFragment : BaseHiltFragment(R.layout.tab_by_position_fragment, 2), ReloadableFragment {

    /**
     * Becomes true only at the end of initView, so isViewInitialized reports false until every
     * listener and collector is in place.
     */
    private var viewInitialized = false

    /**
     * Replaced in onViewCreated by the activity view model's instance. That happens before
     * interestsAdapter is first read, so the adapter is built with the replacement.
     */
    @Inject
    lateinit var userPreference: UserPreference

    /**
     * Set by the Hilt base before the fragment is attached.
     */
    lateinit var preferenceStore: PreferenceStore

    private val binding: TabByPositionFragmentBinding by FragmentBindingDelegate(this)
    /** The same binding, under the name the tab's radio listener reads. */
    val binding2: TabByPositionFragmentBinding get() = binding
    val viewModel: TabByPositionViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Both adapters are created on the first .value access, which happens inside initView once the
     * view models can be reached.
     */
    val positionsAdapter = lazy { TagAdapter(viewModel) }
    val interestsAdapter = lazy { ContentAdapter({ mainViewModel.launchContent(it, source = ScreenName.BasedOnYourContents.rawVale) }, userPreference) }

    override fun onTabReselected() {
    }

    /**
     * The tab sets its views up as soon as they exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userPreference = mainViewModel.userPreference
        initView()
    }

    override fun isViewInitialized(): Boolean = viewInitialized

    override fun initView() {
        binding.toolbar.toolbar.navigationIcon = null

        binding.toolbar.title.text = getString(R.string.tab_title_by_position)

        // Tag-loading failures in the view model arrive here as messages. Each message also stops
        // a running refresh spinner.
        viewModel.keywordEvents
            .onEach { message ->
                binding.swipeRefreshLayout.isRefreshing = false
                Navigator.showMessage(requireContext(), message)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The second recycler view lists the tags of the chosen kind, checked as selected; the
        // first one lists the contents.
        viewModel.basedOnFlow
            .onEach { basedOn ->
                TagListUpdater(basedOn, this).update()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Redraws the tag list with the current kind whenever a new tag set arrives. Together with
        // the basedOnFlow collector above, a change to either value updates the list.
        viewModel.tagsFlow
            .asStateFlow()
            .onEach { tags ->
                TagListUpdater(viewModel.basedOnFlow.value, this).update()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The contents are paged into the first list. contents is a cold flow, so collecting it
        // here is also what starts the repository requests.
        viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, a newer PagingData cancels the submission of the previous one.
            viewModel.contents.collectLatest { interestsAdapter.value.submitData(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The spinner stops once the refresh load is NotLoading or Error.
            interestsAdapter.value.loadStateFlow.collectLatest { states ->
                if (states.refresh !is LoadState.Loading) binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Pull-to-refresh cannot be used while the content player plays.
            mainViewModel.isPlaying.collect { playing -> binding.swipeRefreshLayout.isEnabled = !playing }
        }

        // Any checked id other than secondRadioButton maps to INTERESTS, including the id reported
        // when no button is checked.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.basedOnFlow.value =
                if (checkedId == binding.secondRadioButton.id) BasedOn.POSITIONS else BasedOn.INTERESTS
        }

        // This runs after the listener is set, so the listener sees it. basedOnFlow already holds
        // POSITIONS, and a StateFlow ignores an equal value, so contents is not restarted.
        binding.secondRadioButton.isChecked = true

        binding.secondRecyclerView.itemAnimator = null
        binding.secondRecyclerView.adapter = positionsAdapter.value
        binding.secondRecyclerView.addItemDecoration(SpacingItemDecoration(5))

        binding.firstRecyclerView.itemAnimator = null
        binding.firstRecyclerView.adapter = interestsAdapter.value
        binding.firstRecyclerView.addItemDecoration(SpacingItemDecoration(6))

        // Emptying the selections makes the view model's combine fall back to the saved tags of
        // the active kind. For example, a selection of {"3"} becomes empty, and
        // userPreference.getPositions() is requested. If both selections were already empty, no
        // new value is emitted, and only refresh() reloads the current pager.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.positionSelection.value = emptySet()
            viewModel.interestSelection.value = emptySet()
            interestsAdapter.value.refresh()
        }

        viewInitialized = true
    }

    override fun onTabSelected() {
    }

}
