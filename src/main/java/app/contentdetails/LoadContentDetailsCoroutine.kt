/*
 * Loads one content item's detail page and publishes it as a single ContentDetailsState in the
 * view model's uiState. The player item request runs concurrently with the detail request. Without
 * a course code, the detail is loaded alone and a paged list of similar contents is attached. With
 * a course code, the detail is loaded within that course and module, and the matching module is
 * picked out. Any failure is turned into a message through emitKeyword instead of being thrown.
 */
package app.contentdetails

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.google.gson.Gson
import com.meltatix.features.details.ContentDetailsViewModel
import com.meltatix.model.ContentDetail
import com.meltatix.model.PlayerItem
import com.meltatix.network.response.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import retrofit2.HttpException

internal suspend fun CoroutineScope.loadContentDetails(
    viewModel: ContentDetailsViewModel,
    contentCode: String,
    lifecycleOwner: LifecycleOwner
) {
    try {
        // Started with async so it overlaps the detail request; both branches await it, and await
        // rethrows its failure into the catch below.
        val playerItemCetable =
            async { viewModel.contentDetailsRepository.api.getContentDetailPlayerItem(contentCode) }

        val currentCourseCode = viewModel.courseCode

        if (currentCourseCode == null) {
            val contentDetails =
                viewModel.contentDetailsRepository.api.getContentDetail(contentCode, null, null)
            // A response without content falls back to ContentDetail.EMPTY, so the state never
            // holds a null detail.
            val contentDetail = contentDetails.data?.content ?: ContentDetail.EMPTY

            val pagingSource = PagingSourceFactory(
                viewModel.contentDetailsRepository,
                contentCode,
                1
            )
            // cachedIn keeps loaded pages in the lifecycle owner's scope, so the pages are shared
            // instead of reloaded while that scope lives.
            val newResult = Pager(PagingConfig(pageSize = 10), pagingSourceFactory = pagingSource).flow
                .cachedIn(lifecycleOwner.lifecycleScope)
            // collectLatest suspends for as long as the flow emits, so this branch returns only on
            // cancellation; each new PagingData cancels the previous block and rebuilds the whole
            // state, and after the first await the player item comes back at once.
            newResult.collectLatest { pagedData ->
                // Wait For The Data
                val playerItemData = playerItemCetable.await().data
                val playerItem = playerItemData?.playerItem ?: PlayerItem.EMPTY
                val extras = playerItemData?.extras
                val isLike = contentDetail.userAction?.liked ?: false
                val isRate = contentDetail.userAction?.rated ?: false
                // Every emission replaces the whole state from EMPTY, so course and currentModule
                // keep EMPTY's values in this branch.
                viewModel.uiState.value =
                    ContentDetailsState.EMPTY.copy(
                        playerItem = playerItem,
                        extras = extras,
                        contentDetail = contentDetail,
                        isRate = isRate,
                        isLike = isLike,
                        similar = pagedData
                    )
            }
        } else {
            // Make Sure To Provide The CourseCode And ModuleCode
            val contentDetails =
                viewModel.contentDetailsRepository.api.getContentDetail(
                    contentCode,
                    currentCourseCode,
                    viewModel.moduleCode
                )
            val contentDetail = contentDetails.data?.content ?: ContentDetail.EMPTY

            val playerItemData = playerItemCetable.await().data
            val playerItem = playerItemData?.playerItem ?: PlayerItem.EMPTY
            val extras = playerItemData?.extras
            val isLike = contentDetail.userAction?.liked ?: false
            val isRate = contentDetail.userAction?.rated ?: false
            val course = contentDetails.data?.course
            // This is null when the course or its modules are missing or no code matches; a null
            // moduleCode matches only a module whose code is null.
            val currentModule = course?.modules?.find { it.code == viewModel.moduleCode }

            // similar is not set here, so it keeps EMPTY's value.
            viewModel.uiState.value =
                ContentDetailsState.EMPTY.copy(
                    playerItem = playerItem,
                    extras = extras,
                    contentDetail = contentDetail,
                    isRate = isRate,
                    isLike = isLike,
                    course = course,
                    currentModule = currentModule
                )
        }
    } catch (t: Throwable) {
        // HTTP failures show the server's message; every other throwable except cancellation
        // shows the fixed message. Cancellation ends here without an error message.
        if (t is HttpException) {
            val body = t.response()?.errorBody()?.string()
            try {
                // Malformed JSON makes Gson throw and falls to the fixed message; a null body
                // gives a null result, so emitKeyword receives null.
                val errorResponse = Gson().fromJson(body, BaseResponse::class.java)
                viewModel.emitKeyword(errorResponse?.error?.message)
            } catch (ex: Exception) {
                viewModel.emitKeyword("Invalid Request")
            }
        } else if (t !is CancellationException) {
            viewModel.emitKeyword("Invalid Request")
        }
    }
}
