package home

import com.meltatix.model.BasedOnYourTags

data class TagPositionData(val tag: BasedOnYourTags) :
    ItemCountProvider() {
    /**
     * Returns the BY_POSITION_TAG ordinal, so reordering HomeSection entries changes this value.
     */
    override fun getItemCount() = HomeSection.BY_POSITION_TAG.ordinal

    override fun toString() = "ByPositionTagData(tag=$tag)"

    /** The user's position and interest tags, under the name the filter row reads them by. */
    val profile: BasedOnYourTags get() = tag
}
