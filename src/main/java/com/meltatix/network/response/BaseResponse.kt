/*
 * Gives subclassed response bodies an optional error with a nullable code and message.
 */
package com.meltatix.network.response

import androidx.annotation.Keep

@Keep
open class BaseResponse {
    val error: Error? = null

    @Keep
    data class Error(val code: Int?, val message: String?)

}
