/*
 * One list row carrying a whole course list, with the courses view type.
 */
package instructor.detail

import com.meltatix.model.Course

data class CoursesLayout(val courses: List<Course>): InstructorItem() {
    override val viewType: Int
        get() = ItemType.COURSES.ordinal
}
