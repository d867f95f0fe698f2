/*
 * Loads the search feeds through the view model's API and stores them in searchFeeds, or sends a
 * message through emitKeyword when the call throws.
 */
package app.search

import com.google.gson.Gson
import com.meltatix.features.main.search.SearchViewModel
import com.meltatix.network.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

class SearchFeedsFetcher(private val viewModel: SearchViewModel) {

    suspend fun fetch(scope: CoroutineScope) {
        runCatching { viewModel.ofnApi.getSearchFeeds() }
            .onSuccess { response ->
                viewModel.searchFeeds.value = response.data?.feeds ?: emptyList()
            }
            .onFailure { throwable ->
                if (throwable is HttpException) {
                    // For an HTTP error, the message comes from the error body read as a
                    // BaseResponse; if parsing throws, the fixed text below is sent instead.
                    val errorBody = throwable.response()?.errorBody()?.string()
                    try {
                        val message = Gson().fromJson(errorBody, BaseResponse::class.java)?.error?.message
                        viewModel.emitKeyword(message)
                    } catch (e: Exception) {
                        // The error body could not be parsed
                        viewModel.emitKeyword("Invalid Request")
                    }
                } else {
                    viewModel.emitKeyword(throwable.message)
                }
            }
    }
}
