/*
 * A list row holding one content entry, with the contents view type.
 */
package instructor.detail

import com.meltatix.model.Content

data class ContentsItem(val content: Content): InstructorItem() {
    override val viewType: Int
        get() = ItemType.CONTENTS.ordinal
}
