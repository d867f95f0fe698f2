/*
 * Reacts to ExoPlayer events on behalf of the details fragment. Play and pause changes update the
 * shared playing flag and every visible play or pause icon. Reaching the ready state with
 * playWhenReady set marks the window secure, records the formatted duration and restarts the
 * progress runnable on the fragment's handler. Reaching the end stops that tracking. Player errors
 * are shown to the user as a message.
 */
package app.contentdetails

import android.view.WindowManager
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import ui.Navigator

class PlayerEventListener(
    private val fragment: ContentDetailsFragment
) : Player.Listener {
    
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }
    
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val icon = if (isPlaying) R.drawable.icon_pause else R.drawable.icon_play
        
        // Any exception is caught and dropped, so the steps after a failing one are skipped.
        runCatching {
            // Progress checking restarts only when no hide runnable is pending.
            if (fragment.pendingHideRunnable == null) {
                fragment.startProgressCheck()
            }
            
            fragment.mainViewModel.isPlaying.value = isPlaying
            fragment.binding.playPauseIcon?.setImageResource(icon)
            fragment.miniControllerBinding?.ivPlayButton?.setImageResource(icon)
            fragment.fullControllerBinding?.playPauseIcon?.setImageResource(icon)
        }
    }
    
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Events that arrive after the fragment is detached are ignored.
        if (!fragment.isAdded) return
        
        val progressRunnable = fragment.progressRunnable
        val handler = fragment.mainHandler

        if (playbackState == Player.STATE_READY && 
            fragment.exoPlayer.playWhenReady
        ) {
            // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
            fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            fragment.playbackSource = fragment.formatTime(fragment.getDuration())
            fragment.binding.progressBar?.let { i3_2.t(it) }

            // Removing the runnable before posting keeps at most one copy queued when READY
            // repeats, for example after buffering.
            handler.removeCallbacks(progressRunnable)
            handler.post(progressRunnable)
        }

        if (playbackState == Player.STATE_ENDED) {
            handler.removeCallbacks(progressRunnable)
            fragment.stopProgressTracking()
        }
    }
    
    override fun onPlayerError(error: PlaybackException) {
        // The numeric error code is placed before the localized message.
        Navigator.showMessage(fragment.requireContext(), "(code: ${error.errorCode}) ${fragment.getString(R.string.player_error_message)}")
    }
}
