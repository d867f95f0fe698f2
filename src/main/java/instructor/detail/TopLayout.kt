package instructor.detail

import com.meltatix.model.Instructor

/**
 * Instructor header row, added only on the first page.
 */
data class TopLayout(val instructor: Instructor): InstructorItem() {
    override val viewType: Int
        get() = ItemType.TOP_LAYOUT.ordinal
}
