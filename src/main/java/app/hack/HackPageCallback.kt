package app.hack

import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.Player
import com.meltatix.features.main.hack.beginning.HacksBeginningActivity

/**
 * The beginning screen's pager: when a page is selected, the clip that was playing pauses and
 * hands the buffering listener over, and the selected clip starts from its beginning.
 */
class HackPageCallback(private val activity: HacksBeginningActivity, @Suppress("UNUSED_PARAMETER") kind: Int) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val listener: Player.Listener = activity.hackListener
        activity.hackItems.values.firstOrNull { it.exoPlayer.playWhenReady }?.exoPlayer?.apply {
            pause()
            playWhenReady = false
            removeListener(listener)
        }
        activity.hackItems.values.firstOrNull { it.position == position }?.exoPlayer?.apply {
            addListener(listener)
            seekTo(0L)
            playWhenReady = true
            play()
        }
    }
}
