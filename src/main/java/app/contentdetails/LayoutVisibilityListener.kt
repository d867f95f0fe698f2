/*
 * A click listener that passes the controller layout to i3_2.R and the speed-picker and
 * instructor-contents layouts to i3_2.t.
 */
package app.contentdetails

import android.view.View
import com.google.android.gms.internal.measurement.i3_2
import app.databinding.PlayerControlsBindingBase

class LayoutVisibilityListener(
    private val binding: PlayerControlsBindingBase,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Both kinds make the same three calls, so kind does not change the outcome.
        when (kind) {
            0 -> {
                i3_2.R(binding.controllerLayout)
                i3_2.t(binding.seepdPickerLayout)
                i3_2.t(binding.instructorContentsLayout)
            }
            else -> {
                i3_2.R(binding.controllerLayout)
                i3_2.t(binding.seepdPickerLayout)
                i3_2.t(binding.instructorContentsLayout)
            }
        }
    }
}
