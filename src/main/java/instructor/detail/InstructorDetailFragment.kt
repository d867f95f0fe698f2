/*
 * Shows an instructor's list as paged data with pull-to-refresh. Paging data from the instructor
 * view model is submitted to a lazily built adapter. That adapter has two click handlers, one for
 * course taps and one for content taps, and both act on the activity-scoped main view model. The
 * adapter's load states drive the refresh indicator, the view model's loading flow drives the
 * progress bar, and Throwable events become on-screen messages. Every collector is tied to the
 * view lifecycle scope, so all of them stop when the view is destroyed and start again with the
 * next view.
 */
package instructor.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.content.LoadStateFooterAdapter
import app.content.withLoadStateFooter
import app.preferences.PreferenceStore
import ui.Navigator
import instructor.detail.InstructorListAdapter as InstructorDetailAdapter
import app.contentdetails.BaseHiltFragment
import app.databinding.SwipeListBaseBinding
import app.logging.Logger
import app.network.converters.FragmentPropertyDelegate
import app.preferences.UserPreference
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import com.meltatix.features.main.MainViewModel
import com.meltatix.features.main.instructor.InstructorViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class InstructorDetailFragment: BaseHiltFragment(R.layout.fragment_instructor_details, 9) {
    private val binding: SwipeListBaseBinding by FragmentPropertyDelegate(this)

    @Inject lateinit var analytics: UserPreference

    /**
     * Set by the Hilt base before the fragment is attached.
     */
    lateinit var preferenceStore: PreferenceStore

    /**
     * Activity scoped, so it is the same instance as in other fragments of that activity; the
     * click handlers act through this property.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    private val instructorViewModel: InstructorViewModel by viewModels()
    /**
     * Created on first access, so it captures whatever analytics holds at that moment; handler 0
     * is for courses and handler 1 is for content.
     */
    val adapter: InstructorDetailAdapter by lazy {
        InstructorDetailAdapter(ClickHandler(0, this), ClickHandler(1, this), analytics)
    }

    override fun onDetach() {
        super.onDetach()
        Logger.debug("--- InstructorFragment onDetach")
        // Runs in the main view model's scope because the fragment's own lifecycle scope is
        // already cancelled by the time the fragment reaches detach.
        mainViewModel.viewModelScope.launch {
            mainViewModel.expireSharedData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the adapter is first used below, so the lazy adapter is built with this
        // preference and not with the injected one.
        analytics = mainViewModel.userPreference

        binding.toolbar.title.text = ""
        // Back takes the screen's own back path: a pushed screen pops from its tab, one opened over
        // the clip feed pops from the feed's own stack.
        binding.toolbar.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        // Without an animator, refreshed pages swap rows with no change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration(this))

        instructorViewModel.eventFlow
        .filterIsInstance<Throwable>()
        .onEach { handleException(it) }
        .launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submission still in progress when newer paging data arrives.
            instructorViewModel.pagingDataFlow.asStateFlow().collectLatest {
                adapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only a refresh load shows the swipe indicator; append loads do not.
            adapter.loadStateFlow.collectLatest { combinedLoadStates ->
                binding.swipeRefreshLayout.isRefreshing = combinedLoadStates.refresh is LoadState.Loading
            }
        }

        instructorViewModel.loading
            .onEach { isLoading -> i3_2.S(binding.progressBar, isLoading) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A failed load: its message as a short toast.
     */
    private fun handleException(e: Throwable) {
        // An exception with no message still shows a fixed fallback text.
        Navigator.showMessage(requireContext(), e.message ?: "Invalid Request")
    }

    companion object {
        /**
         * The details of the instructor with [code]; [source] names the screen it was opened from.
         */
        @JvmStatic
        fun newInstance(code: String?, source: String?) = InstructorDetailFragment().apply {
            arguments = Bundle().apply {
                putString("instructor_code", code)
                putString("source", source)
            }
        }
    }
}

/**
 * Nothing of this screen is kept in the main view model, so leaving it has nothing to expire.
 */
private fun MainViewModel.expireSharedData() {}
