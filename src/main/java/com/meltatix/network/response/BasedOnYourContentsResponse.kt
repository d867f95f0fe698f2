/*
 * Models a recommendations response whose data holds position tags, interest tags and a page of
 * contents, all nullable.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meltatix.model.Content
import com.meltatix.model.InterestTag
import com.meltatix.model.PositionTag

@Keep
data class BasedOnYourContentsResponse(val data: Data?) {

    companion object {
        /**
         * A shared instance whose data is null.
         */
        val EMPTY = BasedOnYourContentsResponse(data = null)
    }

    @Keep
    data class Data(
        val positions: List<PositionTag>?,
        val interests: List<InterestTag>?,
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
