package app.home.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner

// Mode 0 starts playback once the view is attached (and releases the player with the screen's view),
// any other mode stops it once the view is detached
class AttachStateListener(
  private val view: View,
  private val owner: JumbotronViewHolder,
  private val mode: Int
) : View.OnAttachStateChangeListener {

  override fun onViewAttachedToWindow(v: View) {
    when (mode) {
      0 -> {
        // Removed on the first attach, so this listener starts playback only once.
        view.removeOnAttachStateChangeListener(this)

        val player = owner.player
        player?.playWhenReady = true
        player?.play()
        // The player lives as long as the screen's view: it is released when that view is destroyed.
        view.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_DESTROY) player?.release()
        })
      }
      else -> {}
    }
  }

  override fun onViewDetachedFromWindow(v: View) {
    when (mode) {
      0 -> {}
      else -> {
        // Removed on the first detach, so this listener stops the player only once.
        view.removeOnAttachStateChangeListener(this)

        owner.player?.stop()
      }
    }
  }

}
