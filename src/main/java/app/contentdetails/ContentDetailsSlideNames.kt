package app.contentdetails

import android.view.View
import app.databinding.BaseDataBinding
import com.google.android.exoplayer2.ui.PlayerView
import com.meltatix.features.main.MainViewModel

// The names the player's slide-resize helpers (playerSlide, applySlideOffset,
// OrientationSizeListener) use for the screen's views and the panel state.

/** The player panel's previous and current state. */
internal val MainViewModel.collapseState get() = playerState

internal val MainViewModel.panelState get() = playerState

/**
 * The view that holds the player (none in the landscape layout), whose size bounds the player's
 * while it is resized.
 */
internal val BaseDataBinding.container: View? get() = playerViewLayout

internal val BaseDataBinding.slidingHeader: View? get() = playerViewLayout

/** The player view, resized as the panel is dragged. */
internal val BaseDataBinding.slidingContent: View? get() = playerView

internal val BaseDataBinding.slidingPanel: PlayerView get() = playerView

/** A drag of the panel hides the player's controller, as playerSlide does. */
internal fun PlayerView.onDrag() = hideController()
