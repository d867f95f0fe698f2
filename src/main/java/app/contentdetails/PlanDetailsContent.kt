/*
 * Wraps a content with its optional course and current module, and getSize reports the
 * PLAN_DETAILS ordinal.
 */
package app.contentdetails

import com.meltatix.model.Content
import com.meltatix.model.Course
import com.meltatix.model.Module

data class PlanDetailsContent(
    val content: Content,
    val course: Course?,
    val currentModule: Module?
) : SizeProvider() {
    override fun getSize(): Int = ContentDetailsItemType.PLAN_DETAILS.ordinal
}
