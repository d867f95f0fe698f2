/*
 * Version-check response on BaseResponse: data carries a required available flag, an optional
 * quote with text and author, and nullable authentication state.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionResponse(
    val data: Data?
) : BaseResponse() {

    @Keep
    data class Data(
        val available: Boolean,
        val quote: Quote?,
        @SerializedName("is_authenticated")
        var isAuthenticated: Boolean?
    )

    @Keep
    data class Quote(
        val text: String,
        val author: String
    )
}
