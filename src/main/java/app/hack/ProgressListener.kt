/*
 * Reflects player buffering on the fragment's progress bar. Playback state 2 passes true to
 * i3_2.S, and every other state passes false.
 */
package app.hack

import android.widget.ProgressBar
import com.google.android.exoplayer2.Player
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.features.main.hack.TabHackFragment

class ProgressListener(
    private val fragment: TabHackFragment
) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        // Skips the update when the fragment is not added, so its binding is read only while
        // attached.
        if (fragment.isAdded) {
            val isBuffering = state == 2
            val progress: ProgressBar = fragment.binding.progressBar
            i3_2.S(progress, isBuffering)
        }
    }
}
