/*
 * Models a reply whose data object wraps one notice, which may be null.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.Notice

@Keep
data class NoticeDataResponse(
    val data: Data?
) {
    @Keep
    data class Data(
        val notice: Notice?
    )
}
