/*
 * Turns a tapped course into a saved preference on the fragment's shared MainViewModel, keyed by
 * the course code and the Home screen name.
 */
package programs

import analytics.ScreenName
import com.meltatix.model.Course

class CourseClickHandler(private val kind: Int, private val owner: ProgramsFragment) : (Course) -> Unit {
    override fun invoke(course: Course) = when (kind) {
        0 -> onCourseClick(course)
        else -> onCourseClick(course)
    }

    private fun onCourseClick(course: Course) {
        owner.mainViewModel.savePreference(course.code, ScreenName.Home.rawVale)
    }

}
