/*
 * Sign-in reply whose data holds the access and refresh tokens, expiry, token type, scope and user
 * id, with snake_case JSON keys mapped through @SerializedName.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignInResponse(val data: Data?) : BaseResponse() {
    @Keep
    data class Data(
        val backend: String?,
        var scope: String,
        var leadoff: Boolean?,
        @SerializedName("access_token") val accessToken: String?,
        @SerializedName("refresh_token") val refreshToken: String?,
        @SerializedName("expires_in") var expiresIn: Int?,
        @SerializedName("token_type") var tokenType: String,
        @SerializedName("user_id") var userId: String?
    )
}
