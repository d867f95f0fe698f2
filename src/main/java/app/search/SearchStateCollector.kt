package app.search

import kotlinx.coroutines.flow.collectLatest

/**
 * Rebuilds the search history list whenever the view model publishes new history.
 */
class SearchStateCollector(private val fragment: SearchFragment) {
    suspend fun collect() {
        // collectLatest cancels a build still running when newer history arrives.
        fragment.viewModel.searchHistory.collectLatest(SearchResultsBuilder(fragment)::build)
    }
}
