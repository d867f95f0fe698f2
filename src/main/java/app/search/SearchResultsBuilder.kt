/*
 * Turns history items into adapter rows: one HistoryHeader row followed by each item wrapped in
 * AnnotationWrapper. For example, two items give three rows, and an empty history still shows the
 * header.
 */
package app.search

import history.AnnotationWrapper
import history.HistoryHeader
import history.SearchHistoryAdapter
import history.SearchHistoryItem

class SearchResultsBuilder(private val fragment: SearchFragment) {

    suspend fun build(resultWithFilter: List<SearchHistoryItem>) {
        val adapter = fragment.resultsAdapter.value as SearchHistoryAdapter

        // Header first, then one entry per history item
        val list = ArrayList<Any>()
        list.add(HistoryHeader)
        list.addAll(resultWithFilter.map { AnnotationWrapper(it) })

        adapter.submitList(list)
    }
}
