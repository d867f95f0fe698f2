/*
 * Models the OTP generation response, with data wrapping a nullable verification object.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.Verification

@Keep
data class GenerateOTPResponse(val data: Data?) {
    @Keep
    data class Data(
        val verification: Verification?
    )
}
