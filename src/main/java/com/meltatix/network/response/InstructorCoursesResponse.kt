/*
 * Models a reply whose data object wraps a course list; each level may be null.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.Course

@Keep
data class InstructorCoursesResponse(
    val data: Data?
) {
    @Keep
    data class Data(
        val result: List<Course>?
    ) {
        override fun toString() = "Data(result=$result)"
    }
}
