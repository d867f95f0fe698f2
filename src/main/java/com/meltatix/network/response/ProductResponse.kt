/*
 * Models a product response that extends BaseResponse and holds an optional subscriptions list
 * under data.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.Subscription

@Keep
data class ProductResponse(val data: Data?) : BaseResponse() {

    @Keep
    data class Data(val subscriptions: List<Subscription>?)
}
