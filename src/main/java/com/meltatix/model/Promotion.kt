/*
 * Mutable promotion record linking a code to a subscription and a skip flag.
 */
package com.meltatix.model

import androidx.annotation.Keep

@Keep
data class Promotion(
        var id:String?,
        var code:String?,
        var subscription: Subscription?,
        var skip: Boolean?
        )
