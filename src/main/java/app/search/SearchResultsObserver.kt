/*
 * Feeds each new paging snapshot from the result view model into the fragment's adapter, and
 * collectLatest cancels a still-running submission when a newer snapshot arrives.
 */
package app.search

import kotlinx.coroutines.flow.collectLatest

class SearchResultsObserver(private val owner: SearchResultFragment) {

    suspend fun observe() {
        owner.resultViewModel.searchResults.collectLatest { value ->
            owner.adapter.submitData(value)
        }
    }
}
