/*
 * Loads the home screen data and publishes it as one HomeUiState. Home details run concurrently in
 * the caller's scope while the other fetches run on the IO dispatcher. A failure in any step is
 * reported through emitKeyword. Loading is hidden, and a loaded event is emitted, whether the load
 * succeeds or fails.
 */
package home

import com.google.gson.Gson
import com.meltatix.features.main.home.HomeViewModel
import com.meltatix.network.response.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class HomeDataLoader(private val viewModel: HomeViewModel) {
    suspend fun load(scope: CoroutineScope) {
        runCatching {
            // Started first so it runs alongside the fetches below; it is awaited only when the
            // state is built.
            val homeDetailsJob = scope.async { loadHomeDetails(viewModel) }
            val basedOnYourTags = withContext(Dispatchers.IO) {
                loadBasedOnYourTags(viewModel)
            }

            var preference = viewModel.userPreference

            // user choose interest
            if (viewModel.positionIds.isEmpty())
                // Seeds the selection from stored preferences only when it is empty, so choices
                // made in this session survive a reload.
                viewModel.positionIds.addAll(preference.getPositions())

            if (viewModel.interestIds.isEmpty())
                viewModel.interestIds.addAll(preference.getInterests())

            // A failure here only emits its message and yields an empty list, so the rest of the
            // screen still loads.
            val positions = withContext(Dispatchers.IO) {
                loadPositionsRecommendations(viewModel)
            }
                .onFailure { viewModel.emitKeyword(it.message) }
                .getOrDefault(emptyList())

            val interests = withContext(Dispatchers.IO) {
                loadInterestsRecommendations(viewModel)
            }
                .onFailure { viewModel.emitKeyword(it.message) }
                .getOrDefault(emptyList())

            HomeUiState(
                homeDetailsJob.await(),
                basedOnYourTags,
                positions,
                interests
            )
        }.onSuccess { viewModel.uiState.value = it }
            .onFailure { throwable ->
                if (throwable is HttpException) {
                    // The error body is parsed as BaseResponse, and a null body or one without a
                    // message emits null; a parse exception falls back to the fixed text.
                    val body = throwable.response()?.errorBody()?.string()
                    try {
                        viewModel.emitKeyword(
                            Gson().fromJson(body, BaseResponse::class.java)?.error?.message
                        )
                    } catch (exception: Exception) {
                        viewModel.emitKeyword("Invalid Request")
                    }
                } else if (throwable !is CancellationException)
                    // Cancellation is not shown as an error; it is rethrown after hideLoading, so
                    // the coroutine still cancels.
                    viewModel.emitKeyword(throwable.message)
            }
            .also { viewModel.hideLoading() }
            .onFailure { if (it is CancellationException) throw it }

        // Emitted on both success and failure, after hideLoading.
        viewModel.loadedEvents.emit(HomeDefaultInstance.INSTANCE)
    }
}
