/*
 * Routes a click to one of several behaviours chosen by the type fixed at construction. Types 0
 * and 3 take a View and either go back or submit the typed text. Types 1 and 2 take a history item
 * and either re-run or delete it. Any other value takes a Keyword. Every path acts on the
 * SearchFragment's input field, its submitSearch or its view model.
 */
package app.search

import android.view.View
import androidx.lifecycle.viewModelScope
import app.history.SearchHistoryItem
import com.meltatix.model.Keyword
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KeywordClickHandler(private val fragment: SearchFragment, private val type: Int) :
    (Any) -> Unit {

    override fun invoke(p1: Any) {
        // The argument must be of the class this type expects, or the cast throws
        // ClassCastException.
        when (type) {
            0 -> onViewClick(p1 as View)
            1 -> onHistoryClick(p1 as SearchHistoryItem)
            2 -> onHistoryClick(p1 as SearchHistoryItem)
            3 -> onViewClick(p1 as View)
            else -> onKeywordClick(p1 as Keyword)
        }
    }


    private fun onKeywordClick(keyword: Keyword) {
        keyword.text.toString().also { text ->
            fragment.binding.searchInput.setText(text)
            fragment.binding.searchInput.setSelection(text.length)
            fragment.submitSearch(text)
        }
    }

    private fun onViewClick(view: View) {
        when (type) {
            0 -> fragment.activity?.onBackPressed()
            else -> {
                // Blank or whitespace-only input is ignored, so nothing is submitted.
                fragment.binding.searchInput.text.toString()
                    .takeIf(String::isNotBlank)?.also {
                        fragment.submitSearch(it)
                    }
            }
        }
    }

    private fun onHistoryClick(searchHistory: SearchHistoryItem) {
        when (type) {
            1 -> {
                searchHistory.keyword.let { keyword ->
                    fragment.binding.searchInput.setText(keyword)
                    fragment.binding.searchInput.setSelection(keyword.length)
                    fragment.submitSearch(keyword)
                }
            }

            else -> {
                val viewModel = fragment.viewModel
                val keyword = searchHistory.keyword
                // Runs in the view model's scope and switches to the DAO's own dispatcher for the
                // delete.
                viewModel.viewModelScope.launch {
                    val repository = viewModel.searchHistoryDao
                    withContext(repository.dispatcher) {
                        // Removes the item from the recently searched list
                        repository.delete(keyword)
                    }
                }
            }
        }
    }
}
