/*
 * Search results page: data.search_results holds a has_next flag and the result list, all
 * nullable.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meltatix.model.SearchResult

@Keep
data class SearchResultResponse(val data: Data?) {
    @Keep
    data class Data(@SerializedName("search_results") val results: Results?) {
        @Keep
        data class Results(
            @SerializedName("has_next") val hasNext: Boolean?,
            val result: List<SearchResult>?
        )
    }
}
