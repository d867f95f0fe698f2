/*
 * Models the reply to a like action, with a user_action object under data.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LikeUserActionResponse(
    val data: Data?
) {
    @Keep
    data class Data(
        @SerializedName("user_action")
        val userAction: UserAction?
    )

    @Keep
    data class UserAction(
        val type: String?,
        val value: Boolean?,
        @SerializedName("content_code")
        val contentCode: String?,
        @SerializedName("user_code")
        val userCode: String?,
        val result: Boolean?
    ) {
        companion object {
            /**
             * A shared instance with all five fields null.
             */
            val EMPTY = UserAction(null, null, null, null, null)
        }
    }
}
