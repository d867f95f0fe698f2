/*
 * Records the sliding panel's width and height once, after a layout pass, into Ref.IntRef holders
 * shared with whoever created this listener. Both mode branches do the same steps. The listener
 * unregisters itself and stores the size only in portrait, so if the first handled pass is in
 * landscape, the refs are left unchanged for good.
 */
package app.contentdetails

import android.content.res.Configuration
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

/**
 * Layout Listener to get the size of the draggableLayout view [binding.slidingPanel] for the
 * first time UI is rendered.
 *
 * */
class OrientationSizeListener(
    private val fragment: ContentDetailsFragment,
    private val width: Ref.IntRef,
    private val height: Ref.IntRef,
    private val mode: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (mode) {
            0 -> {

                // Returning before removal keeps the listener registered, so it retries on the
                // next layout pass once the fragment is attached.
                if (!fragment.isAdded) {
                    return
                }

                // Removed before the read, so later layout passes, including those caused by
                // resizing the content while dragging, cannot overwrite the stored size.
                fragment.binding.slidingPanel.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)

                if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    width.element = fragment.binding.slidingPanel.width
                    height.element = fragment.binding.slidingPanel.height
                }
            }

            else -> {
                if (!fragment.isAdded) {
                    return
                }

                fragment.binding.slidingPanel.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)

                if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    width.element = fragment.binding.slidingPanel.width
                    height.element = fragment.binding.slidingPanel.height
                }
            }
        }
    }
}
