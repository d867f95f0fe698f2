/*
 * Course model filled by Gson from snake_case JSON and parcelled by the Parcelize plugin, which
 * generates the parcel code for Course and each nested type. Inside Course the name Category
 * resolves to the nested chip class, so categories holds Course.Category values, not the top-level
 * Category.
 */
package com.meltatix.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Course(
    val id: String?,
    val code: String,
    val title: String?,
    val description: String?,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    val instructors: List<Instructor>?,
    val badges: List<Badge>?,
    val categories: List<Category>?,
    val tags: List<Tag>?,
    val overall: String?,
    @SerializedName("total_contents")
    val totalContents: String?,
    @SerializedName("total_durations")
    val totalDurations: String?,
    @SerializedName("training_period")
    val trainingPeriod: String?,
    @SerializedName("participated_in")
    val participatedIn: String?,
    @SerializedName("call_to_action")
    val callToAction: CallToAction?,
    val modules: List<Module>?,
    @SerializedName("user_action")
    val userAction: UserAction?
) : Parcelable {

    /** A coloured chip on a course card. */
    @Keep
    @Parcelize
    data class Category(
        val id: String?,
        val text: String?,
        @SerializedName("text_color")
        val textColor: String?,
        @SerializedName("background_color")
        val backgroundColor: String?
    ) : Parcelable

    /**
     * Button spec of a course card: a title, its text and background colours, and a url.
     */
    @Keep
    @Parcelize
    data class CallToAction(
        val title: String?,
        @SerializedName("title_color")
        val titleColor: String?,
        @SerializedName("background_color")
        val backgroundColor: String?,
        val url: String?
    ) : Parcelable

    /**
     * liked is nullable, so a response without the flag stays distinct from false.
     */
    @Keep
    @Parcelize
    data class UserAction(
        val liked: Boolean?
    ) : Parcelable

    companion object {
        /**
         * Placeholder course: the required code is blank and all sixteen other constructor
         * arguments are null.
         */
        val EMPTY = Course(
            null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null
        )
    }
}
