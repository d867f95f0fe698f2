/*
 * Models the programs tab payload: trainings and courses, each a page of Course items with a
 * nullable has_next flag.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meltatix.model.Course

@Keep
data class ProgramsTabDataResponse(val data: Data? = null) {
    companion object {
        /**
         * EMPTY holds null data through the constructor default.
         */
        val EMPTY = ProgramsTabDataResponse()
    }

    @Keep
    data class Data(val trainings: Trainings?, val courses: Courses?) {

        @Keep
        data class Trainings(
            @SerializedName("has_next") val hasNext: Boolean?,
            val result: List<Course>?
        )

        /**
         * Courses has the same shape as Trainings, so both pages are read the same way.
         */
        @Keep
        data class Courses(
            @SerializedName("has_next") val hasNext: Boolean?,
            val result: List<Course>?
        )
    }
}
