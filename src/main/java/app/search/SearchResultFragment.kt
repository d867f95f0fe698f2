/*
 * Shows the paged results for one search filter. The keyword held by the activity-wide
 * SearchViewModel is pushed into this page's own SearchResultViewModel, whose PagingData goes to
 * the adapter. The adapter's load states drive the swipe-refresh spinner. Pages are made through
 * newInstance, which stores the filter in the arguments. All three collectors start in
 * onViewCreated on the view lifecycle's scope, so they stop when the view is destroyed.
 */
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
import app.preferences.PreferenceStore
import app.di.AppComponent
import app.di.HiltBaseApplication
import com.meltatix.R
import app.databinding.RefreshListBindingBase as FragmentSearchResultBinding
import com.meltatix.features.main.MainViewModel
import com.meltatix.features.main.search.SearchResultViewModel
import com.meltatix.features.main.search.SearchViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchResultFragment : BaseHiltFragment(R.layout.fragment_search_result, 15) {

    val mainViewModel = activityViewModels<MainViewModel>()
    val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * Owned by this tab page, so each filter (from its own arguments) has its own results.
     */
    val resultViewModel: SearchResultViewModel by viewModels(
    )

    val binding: FragmentSearchResultBinding by FragmentPropertyDelegate(this)

    lateinit var preferenceStore: PreferenceStore
    /**
     * Must be set before adapter is first read in onViewCreated, because the lazy adapter reads
     * userPreference and an unset lateinit throws.
     */
    lateinit var userPreference: UserPreference

    val adapter by lazy { SearchResultAdapter(SearchClickHandler(this, 0), SearchClickHandler(this, 1), userPreference) }

    companion object {
        fun newInstance(filter: SearchFilter): SearchResultFragment =
            SearchResultFragment().apply {
                arguments = bundleOf("search_filter" to filter)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.itemAnimator = null

        // The footer follows the append load state of the paged list.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())
        binding.recyclerView.addItemDecoration(SpacingDecoration(3))

        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
        }

        // The state flow hands its current keyword to each new collector, so a page created after
        // a search still gets that keyword.
        searchViewModel.searchKeyword
            .asStateFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach {
                resultViewModel.searchTrigger.emit(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous submitData when newer results arrive, and null
            // results leave the list unchanged.
            resultViewModel.searchResults.collectLatest { result ->
                result?.let {
                    binding.swipeRefreshLayout.isRefreshing = true
                    adapter.submitData(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                // The spinner stays on only while a full refresh or a prepend from the source is
                // loading.
                binding.swipeRefreshLayout.isRefreshing =
                    it.refresh is LoadState.Loading || it.source.prepend is LoadState.Loading
            }
        }
    }
}
