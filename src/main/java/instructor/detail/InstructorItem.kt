package instructor.detail

/**
 * A row of the instructor details list; viewType is the ordinal of its ItemType.
 */
abstract class InstructorItem {
    abstract val viewType: Int
}

/**
 * Row kinds in list order: header, courses row, "contents" title, content rows.
 */
enum class ItemType {
    TOP_LAYOUT,
    COURSES,
    CONTENTS_HEADER,
    CONTENTS,
}

/**
 * The title row above the instructor's contents.
 */
object ContentsHeader : InstructorItem() {
    override val viewType: Int
        get() = ItemType.CONTENTS_HEADER.ordinal
}
