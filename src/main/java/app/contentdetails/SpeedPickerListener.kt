/*
 * Turns a NumberPicker position into a playback speed and applies it to the view model and the
 * player.
 */
package app.contentdetails

import android.widget.NumberPicker

class SpeedPickerListener(
    private val fragment: ContentDetailsFragment,
    private val playbackSpeeds: Array<PlaybackSpeed>
) : NumberPicker.OnValueChangeListener {
    
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // newVal is an index into playbackSpeeds, so the picker's range must be 0 to size minus 1,
        // or this throws.
        val selectedSpeed = playbackSpeeds[newVal]
        fragment.getContentDetailsViewModel().playbackSpeed.value = selectedSpeed
        
        // This gives the same value as selectedSpeed.speed.
        val speedFloat = playbackSpeeds.map { it.speed }[newVal]
        fragment.setPlaybackSpeed(speedFloat)
    }
}
