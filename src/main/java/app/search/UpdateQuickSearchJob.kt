package app.search

import androidx.fragment.app.commit

suspend fun SearchFragment.updateQuickSearch(query: CharSequence?) {
    // Null or whitespace-only queries hide quick search and remove results; others change nothing
    // here.
    if (query.isNullOrBlank()) {
        // Query is empty: reset the quick search layout
        binding.quickSearchLayout.hideView()

        // Remove any search results
        childFragmentManager.findFragmentByTag("SearchResultTabFragment")?.let { resultFragment ->
            childFragmentManager.commit {
                remove(resultFragment)
            }
        }
    }
}
