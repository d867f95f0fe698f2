/*
 * Wraps a Course as a search-result row whose view type selects the course card layout.
 */
package app.search

import com.meltatix.model.Course

data class CourseItem(val course: Course) : ContentItem2() {

    override fun getViewType(): Int {
        return ResultViewType.COURSES.ordinal
    }
}
