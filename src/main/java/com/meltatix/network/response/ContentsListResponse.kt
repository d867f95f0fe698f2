/*
 * Models a paged contents list, where data wraps a page with a nullable has_next flag and result
 * list.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meltatix.model.Content

/**
 * Unlike ContentDetailResponse, this does not extend BaseResponse, so it has no error field.
 */
@Keep
data class ContentsListResponse(
    val data: Data?
) {

    @Keep
    data class Data(
        val contents: Contents?
    ) {
        @Keep
        data class Contents(
            @SerializedName("has_next")
            val hasNext: Boolean?,
            val result: List<Content>?
        )
    }

}
