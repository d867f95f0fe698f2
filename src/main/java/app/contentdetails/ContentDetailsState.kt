/*
 * Holds the read-only snapshot the content details screen renders: player item, detail, like and
 * rate flags, and either a similar stream or a course with its current module. Changes are made by
 * copying it.
 */
package app.contentdetails

import androidx.paging.PagingData
import com.meltatix.model.ContentDetail
import com.meltatix.model.Course
import com.meltatix.model.Module
import com.meltatix.model.PlayerItem

data class ContentDetailsState(
    val playerItem: PlayerItem,
    val extras: HashMap<String, String>?,
    val contentDetail: ContentDetail,
    val isLike: Boolean,
    val isRate: Boolean,
    val similar: PagingData<Any>?,
    val course: Course?,
    val currentModule: Module?
) {

    /**
     * Prints every field under the label State.
     */
    override fun toString(): String =
        "State(playerItem=$playerItem, extras=$extras, contentDetail=$contentDetail, isLike=$isLike, " +
            "isRate=$isRate, similar=$similar, course=$course, currentModule=$currentModule)"

    companion object {
        /**
         * All optional fields are null here, so the similar loader would submit an empty stream
         * for it.
         */
        val EMPTY = ContentDetailsState(
            playerItem = PlayerItem.EMPTY,
            extras = null,
            contentDetail = ContentDetail.EMPTY,
            isLike = false,
            isRate = false,
            similar = null,
            course = null,
            currentModule = null
        )
    }
}
