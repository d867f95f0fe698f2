package programs

/**
 * The header row holding the trainings list; its level ordinal selects the header layout.
 */
data class TopLayoutItem(val trainings: List<Training>) : ItemCounter() {

    override fun count(): Int {
        return CourseLevel.TOP.ordinal
    }

    override fun toString(): String {
        return "TopLayout(trainings=$trainings)"
    }

}
