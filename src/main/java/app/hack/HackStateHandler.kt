/*
 * Maps a sliding panel state change onto the fragment's playback. Only the current state of the
 * pair is used, matched by ordinal. Ordinals 0 and 4 activate the current page and 3 deactivates
 * all; 2 and any others do nothing.
 */
package app.hack

import com.meltatix.features.main.hack.TabHackFragment
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState as CollapseState

class HackStateHandler(
    private val fragment: TabHackFragment
) {
    fun handle(state: Pair<CollapseState, CollapseState>) {
        val (_, current) = state
        when (current.ordinal) {
            0, 4 -> {
                fragment.activateCurrentPage()
            }
            1 -> {
                val exoPlayer = fragment.exoPlayer
                // Ordinal 1 deactivates only when the player is not playing, the fragment is
                // visible and playback is not held. Otherwise it activates the current page.
                if (!exoPlayer.isPlaying && !fragment.isHidden && !(fragment.mainViewModel.playbackHeld.value as Boolean)
                ) {
                    fragment.deactivateAll(false)
                } else {
                    fragment.activateCurrentPage()
                }
            }
            3 -> {
                fragment.deactivateAll(false)
            }
            else -> { }
        }
    }
}
