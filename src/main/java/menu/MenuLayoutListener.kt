package menu

import android.view.ViewTreeObserver
import com.meltatix.features.main.MainActivity

/**
 * Layout listener of the main screen. Kind 4 (the bottom bar): once the bar has been laid out,
 * the collapsed player panel takes the bar's height, so the panel's strip and the bar line up, and
 * the listener removes itself.
 */
class MenuLayoutListener(
    private val activity: MainActivity,
    private val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (kind != 4) return
        val bar = activity.binding.bottomNav
        if (bar.height <= 0) return
        bar.viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity.binding.slidingPanel.panelHeight = bar.height
    }
}
