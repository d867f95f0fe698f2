package app.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.content.LoadStateFooterAdapter
import app.contentdetails.BaseHiltFragment
import app.network.converters.FragmentPropertyDelegate
import app.preferences.UserPreference
import com.meltatix.R
import com.meltatix.databinding.FragmentSearchResultBinding
import com.meltatix.features.main.MainViewModel
import com.meltatix.features.main.search.SearchResultViewModel
import com.meltatix.features.main.search.SearchViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchResultFragment : BaseHiltFragment(R.layout.fragment_search_result) {

    private val mainViewModel: MainViewModel by activityViewModels()
    val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * Owned by the parent fragment, so every tab page shares one SearchResultViewModel.
     */
    private val resultViewModel: SearchResultViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    val binding: FragmentSearchResultBinding by FragmentPropertyDelegate(this)

    @Inject
    lateinit var userPreference: UserPreference

    val adapter by lazy { SearchResultAdapter() }

    companion object {
        fun newInstance(filter: SearchFilter): SearchResultFragment =
            SearchResultFragment().apply {
                // bundleOf accepts SearchFilter because enums are Serializable.
                arguments = bundleOf("search_filter" to filter)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no animator, reloaded pages swap rows without change animations.
        binding.recyclerView.itemAnimator = null

        binding.recyclerView.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())
        binding.recyclerView.addItemDecoration(SpacingDecoration(3))

        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
        }

        // The StateFlow hands its current query to each new view, so a recreated view searches
        // again; collection stops when the view is destroyed.
        searchViewModel.searchKeyword
            .asStateFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach {
                resultViewModel.searchTrigger.emit(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // submitData suspends while its generation is live, so collectLatest cancels it when a
            // newer result arrives; the spinner is cleared by the load-state collector.
            resultViewModel.searchResults.collectLatest { result ->
                result?.let {
                    binding.swipeRefreshLayout.isRefreshing = true
                    adapter.submitData(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                // Append loading is shown by the footer, so only refresh and prepend drive the
                // spinner.
                binding.swipeRefreshLayout.isRefreshing =
                    it.refresh is LoadState.Loading || it.source.prepend is LoadState.Loading
            }
        }
    }
}
