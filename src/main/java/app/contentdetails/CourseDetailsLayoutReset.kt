/*
 * Passes the parent's settings, bottom and instructor-contents layouts, each skipped when null, to
 * i3_2 helpers, then reapplies the player's current speed through the parent.
 */
package app.contentdetails

import com.google.android.exoplayer2.ExoPlayer as CourseDetailsState
import app.core.DeferredAction
import com.google.android.gms.internal.measurement.i3_2

class CourseDetailsLayoutReset(val parent: ContentDetailsFragment) : DeferredAction {

    override fun resetLayouts() {
        parent.fullControllerBinding?.settingsLayout?.let {
            i3_2.R(it)
        }
        parent.fullControllerBinding?.bottomLayout?.let {
            i3_2.t(it)
        }
        parent.fullControllerBinding?.instructorContentsLayout?.let {
            i3_2.t(it)
        }
        // The cast throws if exoPlayer is null or of another type.
        parent.setPlaybackSpeed((parent.exoPlayer as CourseDetailsState).playbackParameters.speed)
    }
}
