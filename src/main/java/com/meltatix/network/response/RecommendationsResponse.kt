/*
 * Response body holding one optional recommendation nested under data; every level may be null.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.Recommendation

@Keep
data class RecommendationsResponse(val data: Data?) {
    @Keep
    data class Data(val recommendation: Recommendation?)
}
