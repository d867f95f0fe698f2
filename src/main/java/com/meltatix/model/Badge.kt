package com.meltatix.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A label on a content or plan card. The id -1 marks a preview-only content.
 */
@Keep
@Parcelize
data class Badge(
    val id: Int?,
    val text: String?,
    @SerializedName("text_color")
    val textColor: String?,
    @SerializedName("background_color")
    val backgroundColor: String?
) : Parcelable
