/*
 * Declares the suspending calls the home screen and content details make: loads of contents, tags
 * and notices, and two writes keyed by content code, whose results are the response's UserAction
 * rather than an updated Content.
 */
package home

import com.meltatix.model.BasedOn
import com.meltatix.model.BasedOnYourTags
import com.meltatix.model.Content
import com.meltatix.model.Notice
import com.meltatix.network.response.LikeUserActionResponse
import com.meltatix.network.response.RateUserActionResponse

/**
 * What the home screen and the content details read from ContentRepository.
 */
interface ContentDataSource {
    suspend fun loadBasedOnContents(basedOn: BasedOn, tags: List<String>): List<Content>
    suspend fun loadBasedOnTags(): BasedOnYourTags
    suspend fun loadNotice(contentCode: String): Notice
    suspend fun updateLikeState(contentCode: String, isLike: Boolean): LikeUserActionResponse.UserAction
    suspend fun rateContent(contentCode: String, rate: Double): RateUserActionResponse.UserAction
}
