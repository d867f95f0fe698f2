/*
 * Requests the player item for one content id through the view model's repository API, suspending
 * until the response returns.
 */
package app.contentdetails

import com.meltatix.features.details.ContentDetailsViewModel
import com.meltatix.network.response.PlayerItemResponse

class PlayerItemFetcher(
  private val viewModel: ContentDetailsViewModel,
  private val contentId: String
) {
  suspend fun fetch(): PlayerItemResponse {
    return viewModel.contentDetailsRepository.api.getContentDetailPlayerItem(contentId)
  }
}
