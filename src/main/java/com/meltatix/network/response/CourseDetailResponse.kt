/*
 * Models a course detail response whose data wraps one nullable course, with no error field.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.meltatix.model.Course

@Keep
data class CourseDetailResponse(val data: Data?) {

    @Keep
    data class Data(
        val course: Course?
    )
}
