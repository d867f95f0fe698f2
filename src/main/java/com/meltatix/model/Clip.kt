/*
 * Holds a clip record that Gson fills from JSON and that Android can parcel, including its nested
 * category, instructor, asset and like, dislike and share data. SerializedName maps the snake_case
 * keys, and every field is nullable, so an absent key leaves null.
 */
package com.meltatix.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Clip(
    val code: String?,
    val id: String?,
    val title: String?,
    val category: Category?,
    val description: String?,
    val instructor: Instructor?,
    val asset: Asset?,
    @SerializedName("user_actions")
    val userActions: UserActions?,
    @SerializedName("original_content_code")
    val originalContentCode: String?,

    ) : Parcelable {

    /**
     * Empty string whenever asset, stream or sourceUrl is null, so callers never receive null.
     */
    val videoUrl : String
        get() = asset?.stream?.sourceUrl ?: ""

    @Keep
    @Parcelize
    data class UserActions (
        val like: Action?,
        val dislike: Action?,
        val share: Action?
    ): Parcelable {

        /**
         * A missing total stays null rather than becoming zero.
         */
        @Keep
        @Parcelize
        data class Action(
            val type: String?,

            @SerializedName("user_id")
            val userId: String?,

            @SerializedName("content_code")
            val contentCode: String?,

            val value: Boolean?,
            val total: Int?
        ): Parcelable

    }
}
