/*
 * JSON body for token sign-in, with keys in snake_case. Only token and idToken must be supplied;
 * backend, client id, client secret and grant type fall back to fixed defaults.
 */
package com.meltatix.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignInRequest(
    val token: String,
    val backend: String = "google-oauth2",
    @SerializedName("id_token")
    val idToken: String?,
    @SerializedName("client_id")
    val clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("client_secret")
    val clientSecret: String = "YOUR_CLIENT_SECRET",
    @SerializedName("grant_type")
    val grantType: String = "convert_token"
)
