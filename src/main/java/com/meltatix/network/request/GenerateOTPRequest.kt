/*
 * JSON body holding only a phone number under the key phone_number.
 */
package com.meltatix.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenerateOTPRequest(
    @SerializedName("phone_number")
    val phoneNumber: String
)
