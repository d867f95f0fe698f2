/*
 * Holds the position and interest content lists; its item count is always the BY_POSITION_CONTENTS
 * ordinal.
 */
package home

data class ByPositionContentData(
    val positionContents: List<Any>,
    val interestsContents: List<Any>
) : ItemCountProvider() {
    override fun getItemCount(): Int = HomeSection.BY_POSITION_CONTENTS.ordinal
}
