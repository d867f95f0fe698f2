/*
 * Wraps `OFNApi` calls for course details and for liking or unliking a course, and unwraps the
 * `data` part of each response.
 */
package app.course

import com.meltatix.model.Course
import com.meltatix.network.OFNApi
import com.meltatix.network.response.LikeUserActionResponse

class CourseRepository(private val ofnApi: OFNApi) {
    private suspend fun fetchCourseDetail(id: String): Course? {
        return ofnApi.getCourseDetails(id).data?.course
    }

    private suspend fun likeCourse(id: String): LikeUserActionResponse.UserAction? {
        return ofnApi.likeCourse(id).data?.userAction
    }

    private suspend fun unlikeCourse(id: String): LikeUserActionResponse.UserAction? {
        return ofnApi.unlikeCourse(id).data?.userAction
    }

    suspend fun getCourseDetail(id: String): Course {
        // Throws `NullPointerException` when the response has no course, so callers must handle
        // that failure.
        return fetchCourseDetail(id)!!
    }

    suspend fun likeUnlikeCourse(id: String, isLiked: Boolean): LikeUserActionResponse.UserAction {
        // `isLiked` is the current state, so true sends an unlike. Any failure or null result
        // gives `UserAction.EMPTY` instead of throwing.
        return kotlin.runCatching { if (isLiked) unlikeCourse(id) else likeCourse(id) }
            .getOrNull() ?: LikeUserActionResponse.UserAction.EMPTY
    }

    /**
     * Exposes the client so `ContentPagingSource` can call `getCourseModuleData`.
     */
    val api: OFNApi
        get() = ofnApi
}
