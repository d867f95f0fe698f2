/*
 * Picks the adapter for a search list by type: 0 gives a SearchHistoryAdapter with
 * KeywordClickHandler kinds 1 and 2, and any other value gives a SearchKeywordAdapter with kind 4.
 */
package app.search

import history.SearchHistoryAdapter

class SearchAdapterProvider(private val fragment: SearchFragment, private val type: Int) {
    fun provide(): Any {
        return when (type) {
            0 -> {
                SearchHistoryAdapter(
                    KeywordClickHandler(fragment, 1),
                    KeywordClickHandler(fragment, 2)
                )
            }

            else -> {
                SearchKeywordAdapter(
                    KeywordClickHandler(fragment, 4)
                )
            }
        }
    }
}
