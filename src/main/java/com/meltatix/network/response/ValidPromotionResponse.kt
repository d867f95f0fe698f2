/*
 * Response on BaseResponse whose nullable data holds an optional promotion.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.Promotion

@Keep
data class ValidPromotionResponse(
    val data: Data?
) : BaseResponse() {

    @Keep
    data class Data(
        var promotion: Promotion?
    )
}
