package core

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.course.CourseDetailsFragment

/**
 * Detail screens opened from the home tab and deep links.
 */
object ActivityIntentFactory {
    /** The course details of [code]; [source] is the screen it was opened from. */
    fun newCourseDetails(code: String, source: String?): Fragment =
        CourseDetailsFragment().apply { arguments = bundleOf("course_code" to code, "source" to source) }
}
