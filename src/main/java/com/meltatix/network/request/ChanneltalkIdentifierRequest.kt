/*
 * JSON body holding a single user id under the key channeltalk_user_id.
 */
package com.meltatix.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChanneltalkIdentifierRequest(
    @SerializedName("channeltalk_user_id")
    val channeltalkUserId: String
)
