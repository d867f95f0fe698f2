/*
 * Models a login reply with a user and extras under data; extras can be reassigned after parsing.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.User

@Keep
data class LoginResponse(
    val data: Data?
) : BaseResponse() {
    @Keep
    data class Data(
        val user: User?,
        var extras: UserExtras?
    )
}
