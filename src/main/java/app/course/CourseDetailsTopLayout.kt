/*
 * Course details header item: the course, its like state and the optional current module, for
 * DetailsViewHolder.
 */
package app.course

import com.meltatix.model.Course
import com.meltatix.model.Module

data class CourseDetailsTopLayout(
    val course: Course,
    val isLike: Boolean,
    val currentModule: Module?
) : ListItem() {
    override val viewType: Int
        get() = ContentViewType.TOP_LAYOUT.ordinal
}
