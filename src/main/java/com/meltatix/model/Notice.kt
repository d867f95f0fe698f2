/*
 * Holds one notice parsed from JSON, with Gson mapping snake_case keys to these properties. Every
 * field is nullable, and EMPTY supplies an all-null placeholder.
 */
package com.meltatix.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

@Keep
data class Notice(
    val id: String?,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    val title: String?,
    val description: String?,
    val url: String?,
    @SerializedName("release_date")
    val releaseDate: ZonedDateTime?,
    @SerializedName("is_read")
    val isRead: Boolean?
) {
    companion object {
        /**
         * Every field is null, so users must treat each property as absent.
         */
        val EMPTY = Notice(null, null, null, null, null, null, null)
    }
}
