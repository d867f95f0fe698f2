package app.contentdetails

import android.view.View
import com.google.android.exoplayer2.ui.PlayerControlView

/**
 * When the full controller hides, its speed picker and instructor panel close and the controls
 * come back for the next time it shows.
 */
class FullControllerVisibilityListener(private val fragment: ContentDetailsFragment) :
    PlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {
        if (visibility != View.VISIBLE) CourseDetailsLayoutReset(fragment).resetLayouts()
    }
}
