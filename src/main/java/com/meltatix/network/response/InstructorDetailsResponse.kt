/*
 * Models a reply whose data object wraps a single instructor, which may be null.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.Instructor

@Keep
data class InstructorDetailsResponse(
    val data: Data?
) {
    @Keep
    data class Data(
        val instructor: Instructor?
    )
}
