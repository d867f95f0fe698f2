package app.search

import com.google.gson.Gson
import com.meltatix.features.main.search.SearchViewModel
import com.meltatix.network.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import app.network.converters.HttpException

class SearchFeedsFetcher(private val viewModel: SearchViewModel) {

    suspend fun fetch(scope: CoroutineScope) {
        runCatching { viewModel.api.getSearchFeeds() }
            .onSuccess { response ->
                viewModel.searchFeeds.value = response.data?.feeds ?: emptyList()
            }
            .onFailure { throwable ->
                if (throwable is HttpException) {
                    val errorBody = throwable.response()?.errorBody()?.string()
                    try {
                        // If the error body is missing, fromJson returns null and postError
                        // receives null. Only a body that fails to parse falls back to "Invalid
                        // Request".
                        val message = Gson().fromJson(errorBody, BaseResponse::class.java)?.error?.message
                        viewModel.postError(message)
                    } catch (e: Exception) {
                        // The error body could not be parsed
                        viewModel.postError("Invalid Request")
                    }
                } else {
                    // Failures that are not HTTP errors post the throwable's own message, which
                    // may be null.
                    viewModel.postError(throwable.message)
                }
            }
    }
}
