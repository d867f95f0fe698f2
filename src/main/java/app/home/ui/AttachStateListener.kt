package app.home.ui

import android.view.View

// Mode 0 starts playback once the view is attached, any other mode stops it once the view is detached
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
