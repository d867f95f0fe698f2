/*
 * JSON body pairing a phone number with a verification code under snake_case keys. submit defaults
 * to true, so callers may omit it.
 */
package com.meltatix.network.request

import com.google.gson.annotations.SerializedName

data class VerifyOTPRequest(
        @SerializedName("phone_number")
        val phoneNumber: String,
        @SerializedName("verification_code")
        val verificationCode: String,
        @SerializedName("submit")
        val submit: Boolean = true
)
