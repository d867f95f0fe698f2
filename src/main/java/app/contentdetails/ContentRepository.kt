/*
 * Serves the content and notice sources from the network api. Each response's data is unwrapped
 * into a model, and absent data becomes an empty list or an EMPTY value.
 */
package app.contentdetails

import com.meltatix.model.BasedOn
import com.meltatix.model.BasedOnYourTags
import com.meltatix.model.Content
import com.meltatix.model.Notice
import com.meltatix.network.OFNApi
import com.meltatix.network.request.RateUserActionRequest
import com.meltatix.network.response.LikeUserActionResponse
import com.meltatix.network.response.RateUserActionResponse
import app.notification.ContentNoticeSource
import home.ContentDataSource

class ContentRepository(val api: OFNApi) : ContentDataSource, ContentNoticeSource {
    /**
     * The DI builds this repository for several screens with a screen number (0 by-position, 1 home,
     * 2 programs, 3 notices); one class serves them all, so the number is not needed.
     */
    constructor(api: OFNApi, @Suppress("UNUSED_PARAMETER") kind: Int) : this(api)

    override suspend fun loadBasedOnContents(
        basedOn: BasedOn,
        tags: List<String>
    ): List<Content> {
        // The tags go as the list's string form, e.g. listOf("a", "b") sends "[a, b]"; the third
        // argument is always 1.
        val data = api.getBasedOnYourContents(
            basedOn.value,
            tags.toString(),
            1
        ).data

        // Null data, contents or result all give an empty list; call failures are not caught here
        // and reach the caller.
        return data?.contents?.result ?: emptyList()
    }

    override suspend fun loadBasedOnTags(): BasedOnYourTags {
        // Same endpoint with no arguments; a missing positions or interests list becomes empty.
        val data = api.getBasedOnYourContents().data
        val positions = data?.positions ?: emptyList()
        val interests = data?.interests ?: emptyList()
        return BasedOnYourTags(positions, interests)
    }

    override suspend fun loadNotice(contentCode: String): Notice {
        val data = api.getNoticeData(contentCode).data
        // Missing data or notice gives Notice.EMPTY.
        return data?.notice ?: Notice.EMPTY
    }

    // isLike is the current state: a liked content gets unliked, otherwise it gets liked.
    override suspend fun updateLikeState(
        contentCode: String,
        isLike: Boolean
    ): LikeUserActionResponse.UserAction {
        // runCatching turns any thrown call failure into EMPTY instead of passing it up.
        val data = runCatching {
            val action = if (isLike) api.unlikeContent(contentCode) else api.likeContent(contentCode)
            action.data
        }.getOrNull() ?: return LikeUserActionResponse.UserAction.EMPTY
        return data.userAction ?: LikeUserActionResponse.UserAction.EMPTY
    }

    override suspend fun rateContent(
        contentCode: String,
        rate: Double
    ): RateUserActionResponse.UserAction {
        val request = RateUserActionRequest(rate)
        // As with likes, a failing call or missing data gives EMPTY.
        val action = runCatching {
            api.rateContent(contentCode, request).data
        }.getOrNull() ?: return RateUserActionResponse.UserAction.EMPTY
        return action.userAction ?: RateUserActionResponse.UserAction.EMPTY
    }
}
