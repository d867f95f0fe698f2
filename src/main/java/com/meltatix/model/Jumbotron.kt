/*
 * Holds a jumbotron's title, status and features, shaped for Gson, whose SerializedName
 * annotations map the image_url and video_url JSON keys onto each feature's fields.
 */
package com.meltatix.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Jumbotron(
    val id: String?,
    val title: String?,
    val status: String?,
    val features: List<Feature>?
) {

    @Keep
    data class Feature(
        val id: String?,
        val status: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("video_url") val videoUrl: String?,
        val url: String?,
        val title: String,
        val description: String?
    )
}
