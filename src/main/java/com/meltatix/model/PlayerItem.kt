/*
 * Describes one playable item parsed from JSON, with a nested asset, an instructor and
 * viewing-activity settings. Several fields are var, so they can be changed after parsing. The
 * helpers turn nested nullable data into strings.
 */
package com.meltatix.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlayerItem(
    val asset: Asset?,
    val title: String?,
    val instructor: Instructor?,
    val playable: Boolean?,
    @SerializedName("start_seconds")
    var startSeconds: Int?,
    @SerializedName("release_date")
    var releaseDate: String?,
    @SerializedName("is_upcoming")
    var isUpcoming: Boolean?,
    @SerializedName("thumbnail_url")
    var thumbnailUrl: String?,
    @SerializedName("is_rated")
    var isRated: Boolean?,
    @SerializedName("content_id")
    var contentId: String?,
    @SerializedName("device_id")
    var deviceId: String?,
    @SerializedName("viewing_activity_url")
    var viewingActivityUrl: String?,
    @SerializedName("viewing_activity_time_interval")
    val viewingActivityTimeInterval: Int?
) {
    /**
     * A null instructor or field prints as the text "null", so a missing career gives "Name,
     * null".
     */
    fun getInstructorNameAndCareer(): String = "${instructor?.name}, ${instructor?.majorCareer}"

    /**
     * Falls back to an empty string when the asset, stream or source URL is null.
     */
    fun getSourceUrl(): String = asset?.stream?.sourceUrl ?: ""

    companion object {
        val EMPTY = PlayerItem(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }
}
