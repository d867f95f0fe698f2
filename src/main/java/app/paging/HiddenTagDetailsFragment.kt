/*
 * Shows a paged list of one tag's contents under a titled toolbar, with pull-to-refresh and a
 * load-state footer. The fragment builds the adapter from the activity-scoped main view model and
 * feeds it paging data collected from the tag view model. It also mirrors the adapter's refresh
 * state onto the swipe spinner. Messages from the tag view model are shown as they arrive. All
 * collection runs in the view lifecycle scope, so it stops when the view is destroyed.
 */
package app.paging

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.meltatix.R
import app.databinding.RecyclerRefreshBinding as FragmentHiddenTagDetailsBinding
import com.meltatix.features.main.MainViewModel
import com.meltatix.features.main.home.tag.TagDetailsViewModel
import app.content.ContentListAdapter
import app.content.LoadStateFooterAdapter
import app.content.SpacingItemDecoration
import app.contentdetails.BaseHiltFragment
import app.preferences.UserPreference
import app.network.converters.FragmentPropertyDelegate as ViewBindingDelegate
import analytics.ScreenName
import app.content.withLoadStateFooter
import app.preferences.PreferenceStore
import ui.Navigator
import androidx.paging.PagingData
import com.meltatix.model.Content
import app.utils.argument
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HiddenTagDetailsFragment : BaseHiltFragment(R.layout.fragment_hidden_tag_details, 7) {
    @Inject
    lateinit var userPreference: UserPreference

    /**
     * Set by the Hilt base before the fragment is attached.
     */
    lateinit var preferenceStore: PreferenceStore
    val mainViewModel: MainViewModel by activityViewModels()
    private val tagDetailsViewModel: TagDetailsViewModel by viewModels()

    val binding: FragmentHiddenTagDetailsBinding by ViewBindingDelegate(this)
    private val title by argument<String>("title", "")

    /**
     * The adapter is created lazily, on first use in onViewCreated. It therefore receives the
     * userPreference assigned from mainViewModel just before that point. Reading adapter any
     * earlier would capture the injected value instead.
     */
    private val adapter: ContentListAdapter by lazy {
        ContentListAdapter({ mainViewModel.launchContent(it, source = ScreenName.TagDetail.rawVale) }, userPreference)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userPreference = mainViewModel.userPreference

        binding.toolbarBinding.title.text = title
        binding.toolbarBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.recyclerview.itemAnimator = null
        binding.recyclerview.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())
        binding.recyclerview.addItemDecoration(SpacingItemDecoration(20))

        // This listener only asks the adapter to reload. The spinner is switched off by the
        // load-state collector below, not by this listener.
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }


        tagDetailsViewModel.keywordEvents
            .onEach { message -> Navigator.showMessage(requireContext(), message) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // update the list with the response data
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the latest stream drives the list.
            tagDetailsViewModel.tagDetails.collectLatest { pagingData ->
                @Suppress("UNCHECKED_CAST")
                adapter.submitData(pagingData as PagingData<Content>)
            }
        }

        //display the refresh loader while the list is refreshing
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state toggles the spinner. Append loads at the end of the list are
            // left to the footer adapter attached during setup.
            adapter.loadStateFlow
                .collectLatest { loadState ->
                    binding.swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading
                }
        }
    }

    companion object {
        /**
         * The contents of the tag with [tagId], under [title].
         */
        @JvmStatic
        fun newInstance(title: String, tagId: String) = HiddenTagDetailsFragment().apply {
            // These keys must match the argument delegate. "title" is read above with an empty
            // default, while "tagId" is not read in this fragment.
            arguments = Bundle().apply {
                putString("title", title)
                putString("tagId", tagId)
            }
        }
    }
}

/**
 * The tag's contents list and its pull-to-refresh.
 */
private val FragmentHiddenTagDetailsBinding.recyclerview get() = recyclerView
/**
 * These aliases are file-private, so the short names serve only the fragment code above.
 */
private val FragmentHiddenTagDetailsBinding.swipeRefresh get() = swipeRefreshLayout
