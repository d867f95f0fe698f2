/*
 * Turns a tapped list item into a main view model action, chosen by the mode number fixed at
 * construction.
 */
package instructor.detail

import analytics.ScreenName
import com.meltatix.model.Content
import com.meltatix.model.Course

class ClickHandler(val requiredName: Int, val fragment: InstructorDetailFragment): (Any) -> Unit {
    override fun invoke(item: Any) {
        when(requiredName) {
            0 -> {
                // Mode 0 expects a Course; any other item type makes this cast throw.
                val course = item as Course
                fragment.mainViewModel.savePreference(
                    course.code,
                    ScreenName.InstructorDetail.rawVale
                )
            }

            else -> {
                val content = item as Content
                fragment.mainViewModel.launchContent(content)
            }
        }
    }
}
