/*
 * Shorts page reply: data carries a seed number and a Clips block with has_next and the clip list.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meltatix.model.Clip

@Keep
data class ShortsResponse(val data: Data?) {
    @Keep
    data class Data(val seed: Int?, val clips: Clips?)

    /**
     * Clips is declared beside Data rather than inside it, yet only Data.clips refers to it.
     */
    @Keep
    data class Clips(
        @SerializedName("has_next") val hasNext: Boolean?,
        @SerializedName("result") val result: List<Clip>?,
    )
}
