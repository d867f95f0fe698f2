/*
 * Combines an awaited player item response, a loaded content detail and a similar-content state
 * into one ContentDetailsState, which it publishes on the view model's uiState.
 */
package app.contentdetails

import com.meltatix.features.details.ContentDetailsViewModel
import com.meltatix.model.ContentDetail
import com.meltatix.model.PlayerItem
import com.meltatix.network.response.PlayerItemResponse
import kotlinx.coroutines.Deferred
import paging.InstructorState

class DetailStateFetcher(
  private val playerItem: Deferred<PlayerItemResponse>,
  private val contentDetail: ContentDetail,
  private val viewModel: ContentDetailsViewModel,
) {

  suspend fun fetch(
    state: InstructorState
  ) {
    val response = playerItem.await()
    val data = response.data
    // Missing response data falls back to PlayerItem.EMPTY and null extras, and a missing
    // userAction counts as neither liked nor rated.
    val playerItem = data?.playerItem ?: PlayerItem.EMPTY
    val extras = data?.extras
    val like = contentDetail.userAction?.liked ?: false
    val rate = contentDetail.userAction?.rated ?: false
    val newState = ContentDetailsState
      .EMPTY.copy(
        playerItem = playerItem,
        extras = extras,
        contentDetail = contentDetail,
        isLike = like,
        isRate = rate,
        similar = state
      )
    viewModel.uiState.value = newState
  }
}
