/*
 * Resizes the player view from the slide offset while a sliding panel is dragged in portrait
 * orientation, scaling its height and width.
 */
package app.contentdetails

import android.content.res.Configuration
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState as CollapseState
import app.logging.Logger
import kotlin.jvm.internal.Ref

internal fun ContentDetailsFragment.playerSlide(
    offset: Float,
    initialRatio: Ref.IntRef,
    initialWidth: Ref.IntRef
) {
    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        val (fromState, toState) = mainViewModel.collapseState.value
        // Only drags that start from collapsed or expanded resize the player, and other
        // transitions leave it unchanged.
        if ((fromState == CollapseState.COLLAPSED && toState == CollapseState.DRAGGING) || (fromState == CollapseState.EXPANDED && toState == CollapseState.DRAGGING)) {
            binding.playerView.hideController()
            val layoutParams = binding.playerView.layoutParams
            val width = binding.container?.width ?: 0
            val availableHeight = binding.container?.height ?: 0
            // Height scales with the offset. While it exceeds the container height, width stays at
            // the initial width.
            val actualHeight = initialRatio.element * offset
            if (actualHeight > availableHeight) {
                layoutParams.width = initialWidth.element
                layoutParams.height = actualHeight.toInt()
            } else {
                layoutParams.height = availableHeight

                // maps offsets from 0 to 0.3 onto a width factor from 0 to 1
                val adjustOffset =
                    (offset - 0.0f) * 1.0f / 0.3f + 0.0f
                Logger.debug("--- offset: $offset, adjustOffset: $adjustOffset")
                // Width is never set below the container width. For example, offset 0.15 gives
                // factor 0.5, so an initial width of 1000 yields 500, which is kept if the
                // container is 400 wide.
                val actualWidth = adjustOffset * initialWidth.element
                layoutParams.width =
                    if (actualWidth > width) actualWidth.toInt() else width
            }
            binding.playerView.layoutParams = layoutParams
        }
    }
}
