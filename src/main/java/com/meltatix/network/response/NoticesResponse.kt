/*
 * Models a paged notice list nested as data, then notices, then a result list with a has_next
 * flag.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meltatix.model.Notice

@Keep
data class NoticesResponse(
    val data: Data?
) {
    @Keep
    data class Data(
        val notices: Notices?
    ) {
        @Keep
        data class Notices(
            @SerializedName("has_next")
            val hasNext: Boolean?,
            val result: List<Notice>?
        ) {
            override fun toString() = "Notices(hasNext=$hasNext, result=$result)"
        }
    }
}
