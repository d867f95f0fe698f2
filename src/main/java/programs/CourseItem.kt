/*
 * Wraps one Course as a list row whose view type is COURSE's ordinal.
 */
package programs

import com.meltatix.model.Course

data class CourseItem(val course: Course) : ItemCounter() {

    override fun count(): Int {
        return CourseLevel.COURSE.ordinal
    }

}
