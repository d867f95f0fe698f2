package b5

import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline

// ExoPlayer 2.19 under the shrunk names the player screens call it by: each name below points at
// the ExoPlayer class or member it stands for.

typealias v_2 = ExoPlayer
typealias i0_2 = ExoPlayer
typealias e_2 = BasePlayer
typealias g2_2 = Player.Listener
typealias w2_2 = Timeline
typealias q = PlaybackException
typealias j1_2 = MediaItem
typealias c2_2 = PlaybackParameters

/** getCurrentPosition */
fun Player.G(): Long = currentPosition

/** getDuration */
fun Player.L(): Long = duration

/** getPlayWhenReady */
fun Player.M(): Boolean = playWhenReady

/** getPlaybackState */
fun Player.O(): Int = playbackState

/** getPlaybackParameters */
fun Player.N(): PlaybackParameters = playbackParameters

/** getCurrentTimeline */
fun Player.I(): Timeline = currentTimeline

/** prepare */
fun Player.W() = prepare()

/** release */
fun Player.X() = release()

/** stop */
fun Player.n0() = stop()

/** setPlayWhenReady */
fun Player.e0(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)

/** setPlaybackParameters */
fun Player.f0(parameters: PlaybackParameters) = setPlaybackParameters(parameters)

/** addListener */
fun Player.v(listener: Player.Listener) = addListener(listener)

/** removeListener */
fun Player.Y(listener: Player.Listener) = removeListener(listener)

/** isPlaying */
fun Player.i(): Boolean = isPlaying

/** pause */
fun Player.j() = pause()

/** play */
fun Player.k() = play()

/**
 * seekTo(positionMs): the shrinker's seek within the current item, whose first argument is the
 * command it checks (5, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM).
 */
fun Player.o(@Suppress("UNUSED_PARAMETER") command: Int, positionMs: Long) = seekTo(positionMs)

/** setMediaItem */
fun Player.u(mediaItem: MediaItem) = setMediaItem(mediaItem)

/** clearMediaItems */
fun Player.a() = clearMediaItems()

/** Timeline.getWindowCount */
fun Timeline.p(): Int = windowCount

/** PlaybackParameters.pitch */
val PlaybackParameters.b: Float get() = pitch
