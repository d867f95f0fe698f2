/*
 * Handles taps on an item's player. Kind 0 toggles mute; any other kind pauses the player and
 * reports the holder's position through playClick.
 */
package app.hack

import android.view.View

class PlayerClickListener(
    private val holder: ClipViewHolder,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val exoPlayer = holder.exoPlayer
                val volume = exoPlayer.volume
                // Only exact zero counts as muted: 0 becomes 1, while 1 or 0.5 becomes 0.
                exoPlayer.volume = if (volume == 0f) 1f else 0f
            }
            else -> {
                holder.exoPlayer.pause()
                holder.playClick(holder.bindingAdapterPosition)
            }
        }
    }
}
