/*
 * A Gson-parsed search result; the JSON key is_provided_for_free maps to isProvidedForFree, which
 * may be null.
 */
package com.meltatix.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchResult(
    val `object`: String,
    @SerializedName(value = "is_provided_for_free")
    val isProvidedForFree: Boolean?,
    val course: Course?,
    val content: Content?
)
