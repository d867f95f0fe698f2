/*
 * Saves a tapped course's code with the Course screen name through TabProgramsFragment's
 * MainViewModel, and both kind values take the same path.
 */
package programs

import analytics.ScreenName
import com.meltatix.features.main.programs.TabProgramsFragment
import com.meltatix.model.Course

class TabCourseClickHandler(private val kind: Int, private val fragment: TabProgramsFragment) : (Course) -> Unit {
    override fun invoke(course: Course) = when (kind) {
        0 -> onCourseClick(course)
        else -> onCourseClick(course)
    }

    private fun onCourseClick(course: Course) {
        fragment.mainViewModel.savePreference(course.code, ScreenName.Course.rawVale)
    }
}
