/*
 * Sends like and dislike toggles to the API. Status is the current state, so true calls the undo
 * endpoint and false calls the set endpoint. Any thrown error, including missing data or
 * userAction tripping !!, returns UserAction.EMPTY and is not passed on.
 */
package app.hack

import com.meltatix.network.OFNApi
import com.meltatix.network.response.LikeUserActionResponse

class HackLikeRepository(val api: OFNApi) {

    suspend fun setDislike(contentCode: String, status: Boolean): LikeUserActionResponse.UserAction {
        return (if (status) runCatching {
            api.unDislikeShort(contentCode).data?.userAction!!
        } else runCatching {
            api.dislikeShort(contentCode).data?.userAction!!
        }).getOrDefault(LikeUserActionResponse.UserAction.EMPTY)
    }

    suspend fun setLike(contentCode: String, status: Boolean): LikeUserActionResponse.UserAction {
        return (if (status) runCatching {
            api.unlikeShort(contentCode).data?.userAction!!
        } else runCatching {
            api.likeShort(contentCode).data?.userAction!!
        }).getOrDefault(LikeUserActionResponse.UserAction.EMPTY)
    }
}
