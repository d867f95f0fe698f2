/*
 * Models the result of rating a user action; it extends BaseResponse and keeps the action in
 * data.userAction.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RateUserActionResponse(val data: Data?): BaseResponse() {

    @Keep
    data class UserAction(val type: String?,
                          val value: Boolean?,
                          @SerializedName("content_code") val contentCode: String?,
                          @SerializedName("user_code") val userCode: String?,
                          val result: Double?
    ){
        companion object {
            /**
             * EMPTY is a UserAction with all five fields null.
             */
            val EMPTY = UserAction(null, null, null, null, null)
        }
    }

    @Keep
    data class Data(
        val userAction: UserAction?
    )

}
