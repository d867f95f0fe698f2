/*
 * Wraps one Content as a list row whose view type ItemSpacingDecoration kind 0 pads.
 */
package app.course

import com.meltatix.model.Content

data class ModuleContent(
    val content: Content,
) : ListItem() {
    override val viewType: Int
        get() = ContentViewType.MODULE_CONTENTS.ordinal
}
