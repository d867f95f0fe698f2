/*
 * Models a paged reply whose data object holds a content list and a has_next flag; every level may
 * be null.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meltatix.model.Content

@Keep
data class InstructorContentsResponse(
    val data: Data?
) {
    @Keep
    data class Data(
        @SerializedName("has_next")
        val hasNext: Boolean?,
        val result: List<Content>?
    ) {
        override fun toString() = "Data(hasNext=$hasNext, result=$result)"
    }
}
