/*
 * Resizes the sliding content as the panel moves. It does so only in portrait, and only while the
 * saved state pair shows a drag that began from collapsed or expanded. Above the header's height,
 * the content's height follows the offset. Below it, the height is pinned to the header while the
 * width grows from the header's width.
 */
package app.contentdetails

import android.content.res.Configuration
import android.view.ViewGroup
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState as CollapseState
import kotlin.jvm.internal.Ref

/**
 * Called whenever the slide offset of the panel changes; resizes the sliding content
 * while the panel is dragged.
 *
 * @param slideOffset The new offset of the sliding panel.
 */

internal fun applySlideOffset(
    slideOffset: Float,
    fragment: ContentDetailsFragment,
    width: Ref.IntRef,
    height: Ref.IntRef
) {

    if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        // Get our saved pair of states
        val states = fragment.mainViewModel.panelState.value!!
        val reddit =
            states.first == CollapseState.COLLAPSED && states.second == CollapseState.DRAGGING
        val forthRed =
            states.first == CollapseState.EXPANDED && states.second == CollapseState.DRAGGING
        if (reddit || forthRed) {
            fragment.binding.slidingPanel.onDrag()
            fragment.binding.slidingContent?.apply {
                val layoutParams = layoutParams as ViewGroup.LayoutParams
                // A missing header view gives 0, which removes the lower bound.
                val startWidth = fragment.binding.slidingHeader?.width ?: 0
                val startHeight = fragment.binding.slidingHeader?.height ?: 0

                val newHeight = width.element * slideOffset

                // For example, with width.element 1080 and an offset of 0.5, newHeight is 540;
                // against a header 150 tall the content gets height 540 and width height.element.
                if (newHeight > startHeight) {
                    layoutParams.width = height.element
                    layoutParams.height = newHeight.toInt()
                } else {
                    layoutParams.height = startHeight
                    val max = 0.3f
                    val startY = 0f
                    val localSlideOffset = slideOffset - startY
                    // The width reaches height.element at an offset of 0.3; with height.element
                    // 1000 and an offset of 0.15 it is 500, so a header 600 wide keeps the width
                    // at 600.
                    val newWidth = height.element * (0f + (1f * localSlideOffset / max))

                    if (newWidth > startWidth) {
                        layoutParams.width = newWidth.toInt()
                    } else {
                        layoutParams.width = startWidth
                    }
                }
                // Setting layoutParams again requests a layout, which makes the changed sizes take
                // effect.
                this.layoutParams = layoutParams
            }
        }
    }
}
