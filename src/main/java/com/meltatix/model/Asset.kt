package com.meltatix.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The media of a content or clip: the stream the player plays.
 */
@Keep
@Parcelize
data class Asset(
    val stream: Stream?
) : Parcelable {

    @Keep
    @Parcelize
    data class Stream(
        @SerializedName("source_url")
        val sourceUrl: String?,
        val duration: Double?
    ) : Parcelable
}
