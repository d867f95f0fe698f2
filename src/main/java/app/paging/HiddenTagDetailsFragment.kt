package app.paging

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.meltatix.R
import com.meltatix.databinding.FragmentHiddenTagDetailsBinding
import com.meltatix.features.main.MainViewModel
import com.meltatix.features.main.home.tag.TagDetailsViewModel
import app.content.ContentListAdapter
import app.content.LoadStateFooterAdapter
import app.content.SpacingItemDecoration
import app.contentdetails.BaseHiltFragment
import app.preferences.UserPreference
import app.utils.ViewBindingDelegate
import app.utils.argument
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HiddenTagDetailsFragment : BaseHiltFragment(R.layout.fragment_hidden_tag_details) {
    @Inject
    lateinit var userPreference: UserPreference
    /**
     * Activity-scoped, so content clicks reach the shared MainViewModel.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val tagDetailsViewModel: TagDetailsViewModel by viewModels()

    private val binding: FragmentHiddenTagDetailsBinding by ViewBindingDelegate(this)
    private val title by argument<String>("title", "")

    /**
     * Lazy so the adapter is built on first use in onViewCreated, once requireContext() works and
     * userPreference has been injected.
     */
    private val adapter: ContentListAdapter by lazy {
        ContentListAdapter(requireContext(), userPreference)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.name.text = title
        binding.toolbar.back.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.recyclerview.itemAnimator = null
        binding.recyclerview.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())
        binding.recyclerview.addItemDecoration(SpacingItemDecoration(20))

        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }


        // Scoped to the view lifecycle so collection stops when the view is destroyed and a
        // recreated view does not add a second collector.
        tagDetailsViewModel.contentClick
            .onEach { content -> mainViewModel.onContentClick(content) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // update the list with the response data
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the pending submitData when a newer PagingData arrives, since
            // submitData suspends until it is replaced.
            tagDetailsViewModel.popularChapterPager.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }

        //display the refresh loader while the list is refreshing
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state drives the spinner, so it also clears after a swipe-started
            // refresh ends, and append loads never show it.
            adapter.loadStateFlow
                .collectLatest { loadState ->
                    binding.swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading
                }
        }
    }
}
