/*
 * JSON body holding a single username field, keyed by its property name.
 */
package com.meltatix.network.request

import androidx.annotation.Keep

@Keep
data class UpdateUserNameRequest(
    val username: String

)
