/*
 * Wraps one similar content, and getSize reports the SIMILAR_CONTENTS ordinal.
 */
package app.contentdetails

import com.meltatix.model.Content

data class SimilarContent(
    val content: Content,
) : SizeProvider() {
    override fun getSize(): Int = ContentDetailsItemType.SIMILAR_CONTENTS.ordinal
}
