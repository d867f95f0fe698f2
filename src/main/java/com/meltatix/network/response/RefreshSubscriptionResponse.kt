/*
 * Subscription-refresh reply whose nullable data carries a nullable title and message.
 */
package com.meltatix.network.response

import androidx.annotation.Keep

@Keep
data class RefreshSubscriptionResponse(var data: Data?) : BaseResponse() {
    @Keep
    data class Data(
        var title: String?, var message: String?
    )
}
