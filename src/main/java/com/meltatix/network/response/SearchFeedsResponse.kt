/*
 * Wraps a nullable list of search feeds inside a nullable data object.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.SearchFeed

@Keep
data class SearchFeedsResponse(val data: Data?) {
    @Keep
    data class Data(val feeds: List<SearchFeed>?)
}
