/*
 * Holds the data for the detail page's top row; its TOP_LAYOUT ordinal makes the adapter create a
 * DetailPageHolder.
 */
package app.contentdetails

import com.meltatix.model.ContentDetail
import com.meltatix.model.Course
import com.meltatix.model.Module

data class ContentDetailsTopLayout(
    val contentDetail: ContentDetail,
    val isLike: Boolean,
    val isShowSectionTitle: Boolean,
    val course: Course?,
    val currentModule: Module?
) : SizeProvider() {
    override fun getSize() = ContentSection.TOP_LAYOUT.ordinal
}
