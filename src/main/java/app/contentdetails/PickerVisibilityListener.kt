/*
 * A tap on the player controls passes the controller layout to i3_2.t and one panel to i3_2.R. The
 * speed panel is filled from PlaybackSpeed with the current speed selected, and a
 * SpeedPickerListener receives the picker's changes.
 */
package app.contentdetails

import android.view.View
import com.google.android.gms.internal.measurement.i3_2
import app.databinding.PlayerControlsBindingBase

// Kind 0 opens the instructor contents, any other kind opens the speed picker.
class PickerVisibilityListener(
    private val binding: PlayerControlsBindingBase,
    private val fragment: ContentDetailsFragment,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                i3_2.t(binding.controllerLayout)
                i3_2.t(binding.seepdPickerLayout)
                i3_2.R(binding.instructorContentsLayout)
                (fragment.relatedAdapter.value as InstructorContentAdapter).refresh()
            }
            else -> {
                i3_2.t(binding.controllerLayout)
                i3_2.R(binding.seepdPickerLayout)
                val speeds = PlaybackSpeed.entries.toTypedArray()
                binding.speedPicker.apply {
                    // The picker index equals the PlaybackSpeed ordinal. The range 0 to 4 needs at
                    // least five entries, or setting displayedValues throws.
                    setMinValue(0)
                    setMaxValue(4)
                    displayedValues = speeds.map { it.text }.toTypedArray()
                    value = fragment.contentDetailsViewModel.playbackSpeed.value.ordinal
                    // Set after the range, because NumberPicker recomputes wrapping when min or
                    // max change.
                    wrapSelectorWheel = false
                    setOnValueChangedListener(SpeedPickerListener(fragment, speeds))
                }
            }
        }
    }
}
