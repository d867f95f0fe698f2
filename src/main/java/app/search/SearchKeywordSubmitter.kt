/*
 * Saves a submitted keyword as a history item, running the DAO insert on the DAO's own dispatcher
 * and returning once the insert is done.
 */
package app.search

import com.meltatix.features.main.search.SearchViewModel
import app.history.SearchHistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SearchKeywordSubmitter(private val viewModel: SearchViewModel, private val keyword: String) {
    suspend fun submit(scope: CoroutineScope) {
        val item = SearchHistoryItem(keyword)
        val repository = viewModel.searchHistoryDao
        withContext(repository.dispatcher) {
            repository.insert(item)
        }
    }
}
