/*
 * Runs the search screen. It sets up the trending keyword list and the history list, then fills
 * them from view-model flows that run only while the view exists. Text in the search field is
 * debounced by 300 ms and passed to KeywordViewModel.fetch. Search feeds go to
 * SearchFeedsRenderer, and history goes to SearchStateCollector. submitSearch stores the word,
 * saves it to history on the view model's scope and shows the results tabs, which showResultTab
 * adds once under a fixed tag.
 */
package app.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.content.getSystemService
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.contentdetails.BaseHiltFragment as BaseFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.internal.measurement.i3_2
import androidx.lifecycle.lifecycleScope
import com.meltatix.R
import app.databinding.SearchFragmentBinding as FragmentSearchBinding
import com.meltatix.features.main.search.SearchViewModel
import app.network.converters.FragmentPropertyDelegate as FragmentBindingDelegate
import flows.FlowOperator
import history.SearchHistoryAdapter
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchFragment : BaseFragment(R.layout.fragment_search, 14) {

    val binding: FragmentSearchBinding by FragmentBindingDelegate(this)
    val viewModel: SearchViewModel by activityViewModels()
    /**
     * Type 1 gives the keyword adapter and type 0 the history adapter. Because lazy keeps one
     * instance, the renderer and the results builder submit to the same adapters that the lists
     * show.
     */
    val trendingAdapter = lazy(SearchAdapterProvider(this, type = 1)::provide)
    val resultsAdapter = lazy(SearchAdapterProvider(this, type = 0)::provide)
    private val query: String by bundleArg("query", "")
    private val filter: String by bundleArg("filter", "")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        i3_2.L(binding.ivBack, KeywordClickHandler(this, 0))

        binding.rvTrending.adapter = trendingAdapter.value as SearchKeywordAdapter
        // Flexbox lays the keywords out in rows and wraps them onto new lines when a row is full.
        binding.rvTrending.layoutManager = FlexboxLayoutManager(requireContext())
            .apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
            }
        binding.rvTrending.addItemDecoration(SearchItemDecoration(0))

        binding.resultList.itemAnimator = null
        binding.resultList.adapter = resultsAdapter.value as SearchHistoryAdapter

        // Each collector runs in the view lifecycle's scope, so it stops when the view is
        // destroyed and starts again with the next view.
        FlowOperator(viewModel.keywordEvents, 25)
            .onEach(SearchEventCollector(this)::collect)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.etSearch.textChanges()
            .debounce(300L)
            .onEach(KeywordViewModel(this)::fetch)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        FlowOperator(viewModel.searchFeeds.asStateFlow(), 26)
            .onEach(SearchFeedsRenderer(this)::render)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // History is collected in its own coroutine because collecting suspends for as long as the
        // view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            SearchStateCollector(this@SearchFragment).collect()
        }

        if (query.isBlank().not()) {
            binding.etSearch.setText(query)
            // A filter that matches no SearchFilter.value falls back to ALL.
            val filterVal = SearchFilter.values().find { it.value == filter } ?: SearchFilter.ALL
            showResultTab(filterVal)
        } else {
            i3_2.R(binding.quickSearchLayout)
        }

        i3_2.L(binding.ivIconSearch, KeywordClickHandler(this, 3))
        binding.etSearch.setOnKeyListener(SearchKeyListener(this))
        // The search history list follows focus (FocusDispatcher kind 2, which is merged with the
        // chat SDK's listeners and stays out of the build).
        binding.etSearch.setOnFocusChangeListener { _, hasFocus -> i3_2.S(binding.rvSearchHistory, hasFocus) }
    }

    fun submitSearch(word: String) {
        val imm = requireContext().getSystemService<InputMethodManager>()
        imm?.hideSoftInputFromWindow(binding.contentLayout.windowToken, 0)
        val model = viewModel
        model.searchKeyword.value = word
        // The save runs on viewModelScope, so the insert is not cancelled when this fragment's
        // view goes away.
        model.viewModelScope.launch {
            SearchKeywordSubmitter(model, word).submit(this)
        }
        binding.etSearch.clearFocus()
        // If the tabs fragment already exists, showResultTab leaves it as it is, so ALL applies
        // only when the tabs are first created.
        showResultTab(SearchFilter.ALL)
    }

    fun showResultTab(filter: SearchFilter) {
        i3_2.t(binding.quickSearchLayout)

        // The tabs fragment is added only once. While it exists, later calls do nothing, and the
        // filter passed in is not applied.
        if (childFragmentManager.findFragmentByTag("SearchResultTabFragment") == null) {
            val transaction = childFragmentManager.beginTransaction()
            val fragment = SearchTabsFragment()
            fragment.arguments = bundleOf("search_filter" to filter)
            transaction.replace(R.id.searchResultContainerView, fragment, "SearchResultTabFragment")
            transaction.commit()
        }
    }

    companion object {
        /** The search screen; a non-blank [query] opens its results at once, on the tab whose SearchFilter.value is [filter]. */
        fun newInstance(query: String, filter: String): SearchFragment =
            SearchFragment().apply { arguments = bundleOf("query" to query, "filter" to filter) }
    }
}
