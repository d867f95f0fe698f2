/*
 * Shows a paged list of new and upcoming contents under a toolbar whose back button goes up. The
 * view model's paging flow feeds a ContentListAdapter that is wrapped with a load-state footer.
 * The adapter's own refresh state drives the swipe spinner, so a pull-down and any other reload
 * both show it. A tap on a content hands the item to the activity-scoped MainViewModel with this
 * screen named as its source.
 */
package app.flow

import analytics.ScreenName
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.content.ContentListAdapter
import app.content.LoadStateFooterAdapter
import app.content.SpacingItemDecoration
import app.content.withLoadStateFooter
import app.contentdetails.BaseHiltFragment
import app.databinding.SwipeListBindingBase
import app.preferences.PreferenceStore
import app.preferences.UserPreference
import com.meltatix.R
import com.meltatix.features.main.MainViewModel
import com.meltatix.features.main.home.upcomings.NewAndUpcomingsViewModel
import com.meltatix.model.Content
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.network.converters.FragmentPropertyDelegate as FragmentBindingDelegate

/**
 * The New & Upcoming contents, paged, under a toolbar with a back button. Pulling down reloads; a
 * tap opens the content.
 */
class ClipFragmentHostThree : BaseHiltFragment(R.layout.fragment_content_list_with_toolbar, 8) {

    /**
     * Set by the Hilt base before the fragment is attached.
     */
    lateinit var preferenceStore: PreferenceStore

    /**
     * Scoped to the activity, so launching a content goes through the same view model as the rest
     * of the main screen.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: NewAndUpcomingsViewModel by viewModels()
    private val binding: SwipeListBindingBase by FragmentBindingDelegate(this)

    lateinit var userPreference: UserPreference

    /**
     * Lazy, so it is built in onViewCreated after userPreference has been set; building it when
     * the fragment is constructed would read an uninitialised lateinit and throw.
     */
    private val adapter by lazy {
        ContentListAdapter({ mainViewModel.launchContent(it, source = ScreenName.NewAndUpcoming.rawVale) }, userPreference)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBinding.title.text = getString(R.string.title_new_and_upcoming)
        binding.toolbarBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // With no item animator, rows of a new page or a refresh appear without change animations.
        binding.list.itemAnimator = null
        // The list holds the combined adapter, while refresh, submitData and loadStateFlow keep
        // going to the inner adapter.
        binding.list.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())
        binding.list.addItemDecoration(SpacingItemDecoration(20))
        binding.swipeLayout.setOnRefreshListener { adapter.refresh() }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives, so only
            // the newest generation is shown.
            viewModel.upcomings.collectLatest {
                @Suppress("UNCHECKED_CAST")
                adapter.submitData(it as PagingData<Content>)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state counts, so the spinner also shows on the first load and stops
            // once a load ends or fails, whether or not the user pulled; loading more pages
            // doesn't show it.
            adapter.loadStateFlow.collectLatest { binding.swipeLayout.isRefreshing = it.refresh is LoadState.Loading }
        }
    }
}
