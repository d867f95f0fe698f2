package app.search

import androidx.fragment.app.commit
import com.google.android.gms.internal.measurement.i3_2

suspend fun SearchFragment.updateQuickSearch(query: CharSequence?) {
    // Null or whitespace-only queries show quick search again and remove results; others change nothing
    // here.
    if (query.isNullOrBlank()) {
        // Query is empty: reset the quick search layout
        i3_2.R(binding.quickSearchLayout)

        // Remove any search results
        childFragmentManager.findFragmentByTag("SearchResultTabFragment")?.let { resultFragment ->
            childFragmentManager.commit {
                remove(resultFragment)
            }
        }
    }
}
