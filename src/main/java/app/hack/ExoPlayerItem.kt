/*
 * Pairs a prepared player with the adapter position it was bound at.
 */
package app.hack

import com.google.android.exoplayer2.ExoPlayer

data class ExoPlayerItem(
    val exoPlayer: ExoPlayer,
    val position: Int
)
