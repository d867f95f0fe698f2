/*
 * Describes the home-details JSON that Gson maps into objects: the wrapper holds an optional Data,
 * and Data groups seven optional sections. Six of those sections pair a has_next flag with a
 * result list, and Data also carries a single jumbotron. Every field is nullable, so a missing key
 * becomes null instead of failing, and callers must check each level. @Keep stops shrinking from
 * removing or renaming these classes and fields, which reflective mapping needs.
 */
package com.meltatix.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meltatix.model.Content
import com.meltatix.model.Course
import com.meltatix.model.HiddenTag
import com.meltatix.model.Instructor
import com.meltatix.model.Jumbotron
import com.meltatix.model.Recommendation

@Keep
data class HomeDetailsResponse(
    val data: Data?
) {
    companion object {
        /**
         * Shared instance whose data is null, usable where a response is needed but none exists.
         */
        val EMPTY = HomeDetailsResponse(null)
    }

    @Keep
    data class Data(
        val jumbotron: Jumbotron?,
        @SerializedName("call_to_actions")
        val callToActions: CallToActions?,
        val recommendations: Recommendations?,
        @SerializedName("hidden_tags")
        val hiddenTags: HiddenTags?,
        val instructors: Instructors?,
        val upcomings: Upcomings?,
        val courses: Courses?
    )

    @Keep
    data class CallToActions(
        @SerializedName("has_next")
        val hasNext: Boolean?,
        val result: List<CallToAction>?
    )

    @Keep
    data class CallToAction(
        val id: String?,
        val title: String?,
        val description: String?,
        val url: String?,
        val property: String?
    )

    @Keep
    data class Recommendations(
        @SerializedName("has_next")
        val hasNext: Boolean?,
        val result: List<Recommendation>?
    )

    @Keep
    data class HiddenTags(
        @SerializedName("has_next")
        val hasNext: Boolean?,
        val result: List<HiddenTag>?
    )

    @Keep
    data class Instructors(
        @SerializedName("has_next")
        val hasNext: Boolean?,
        val result: List<Instructor>?
    )

    @Keep
    data class Upcomings(
        @SerializedName("has_next")
        val hasNext: Boolean?,
        val result: List<Content>?
    )

    @Keep
    data class Courses(
        @SerializedName("has_next")
        val hasNext: Boolean?,
        val result: List<CoursesResult>?
    ) {

        /**
         * Each result nests a list of Course under its own id, title and status, so courses sit
         * two levels below the Courses section.
         */
        @Keep
        data class CoursesResult(
            val id: String?,
            val title: String?,
            val status: String?,
            val courses: List<Course>?
        )
    }
}
