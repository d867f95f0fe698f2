/*
 * Holds the nullable verification returned in data, without extending BaseResponse.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.Verification

@Keep
data class VerifyOTPResponse(
    val data: Data?
) {

    @Keep
    data class Data(
        val verification: Verification?
    )
}
