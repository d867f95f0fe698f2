/*
 * JSON body holding one rating value under its property name.
 */
package com.meltatix.network.request

import androidx.annotation.Keep

@Keep
data class RateUserActionRequest(
    val rating: Double
)
