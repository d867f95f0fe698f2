/*
 * Lets callers outside the view model push a keyword into its search trigger.
 */
package app.search

import com.meltatix.features.main.search.SearchResultViewModel

/**
 * Emits [keyword] into [SearchResultViewModel.searchTrigger].
 */
suspend fun SearchResultViewModel.emitResult(keyword: String) {
    searchTrigger.emit(keyword)
}
