package app.main.events

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.meltatix.features.main.MainActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import kotlinx.coroutines.launch

internal class PanelListener(private val activity: MainActivity) {
    fun onPanelSlide(panel: View, offset: Float) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { panelSlideCoroutine(viewModel, offset) }
        // The coroutine is launched before this check, so negative offsets still reach the view
        // model but never move the navigation bar.
        if (offset < 0) return
        val bottomMargin = activity.binding.bottomNav.height * offset
        of.d_2.a.b("--- height: ${activity.binding.bottomNav.height}, offset: $offset, bottomMargin: $bottomMargin")
        // Push the bottom navigation down as the panel slides up
        val view = activity.binding.bottomNav
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // A negative margin pushes the bar down by height times offset: height 160 and offset 0.5
        // give a margin of -80.
        params.bottomMargin = -bottomMargin.toInt()
        // Reassigning the params makes the view lay out again with the new margin.
        view.layoutParams = params
    }

    fun onPanelStateChanged(
        panel: View,
        previousState: SlidingUpPanelLayout.PanelState,
        newState: SlidingUpPanelLayout.PanelState
    ) {
        of.d_2.a.b("--- prev: ${previousState.name}, new: ${newState.name}")
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { panelStateCoroutine(viewModel, previousState, newState) }
    }
}
