/*
 * Relays sliding panel callbacks to the activity's view model and moves the bottom navigation with
 * the panel. Each slide launches an emit of the offset in the view model scope and, for
 * non-negative offsets, sets a negative bottom margin on the bottom navigation; each state change
 * stores the previous and new state as the player state.
 */
package app.main.events

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.meltatix.features.main.MainActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import kotlinx.coroutines.launch
import timber.log.Timber
import com.meltatix.features.main.MainViewModel

internal class PanelListener(private val activity: MainActivity) : SlidingUpPanelLayout.PanelSlideListener {
    override fun onPanelSlide(panel: View, offset: Float) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { panelSlideCoroutine(viewModel, offset) }
        // Negative offsets are still emitted above, but leave the margin as last set.
        if (offset < 0) return
        // Example: a 56 px bar at offset 0.5 gives 28, so the margin becomes -28 and half the bar
        // slides off screen; at 1.0 it is fully out.
        val bottomMargin = activity.binding.bottomNav.height * offset
        Timber.d("--- height: ${activity.binding.bottomNav.height}, offset: $offset, bottomMargin: $bottomMargin")
        // Push the bottom navigation down as the panel slides up
        val view = activity.binding.bottomNav
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = -bottomMargin.toInt()
        view.layoutParams = params
    }

    override fun onPanelStateChanged(
        panel: View,
        previousState: SlidingUpPanelLayout.PanelState,
        newState: SlidingUpPanelLayout.PanelState
    ) {
        Timber.d("--- prev: ${previousState.name}, new: ${newState.name}")
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { panelStateCoroutine(viewModel, previousState, newState) }
    }
}

/** The slide offset goes to the view model's contentEvents. */
private suspend fun panelSlideCoroutine(viewModel: MainViewModel, offset: Float) = EmitFloatValue(viewModel, offset)()

/** The (previous, new) panel state pair becomes the view model's playerState. */
private fun panelStateCoroutine(
    viewModel: MainViewModel,
    previousState: SlidingUpPanelLayout.PanelState,
    newState: SlidingUpPanelLayout.PanelState,
) {
    viewModel.playerState.value = Pair(previousState, newState)
}
