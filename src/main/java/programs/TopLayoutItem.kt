/*
 * A header row holding a list of training courses, laid out with TOP's ordinal as its view type.
 */
package programs

import com.meltatix.model.Course

data class TopLayoutItem(val trainings: List<Course>) : ItemCounter() {

    override fun count(): Int {
        return CourseLevel.TOP.ordinal
    }

    override fun toString(): String {
        return "TopLayout(trainings=$trainings)"
    }

}
