/*
 * Wraps a Content as a search-result row whose view type selects the content card layout.
 */
package app.search

import com.meltatix.model.Content

data class ContentItem(val content: Content) : ContentItem2() {

    override fun getViewType(): Int {
        return ResultViewType.CONTENT.ordinal
    }
}
