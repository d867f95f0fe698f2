package hackui

import androidx.paging.LoadState
import androidx.paging.PagingData
import com.google.android.exoplayer2.Player
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.features.main.hack.beginning.HacksBeginningActivity
import com.meltatix.features.main.hack.beginning.refresh
import com.meltatix.model.Clip
import kotlinx.coroutines.CoroutineScope
import ui.Navigator

// The beginning screen's listeners and collectors.

/** Shows the spinner while the current clip buffers. */
class AnalyticsTracker(private val activity: HacksBeginningActivity) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        i3_2.S(activity.binding.progressBar, playbackState == Player.STATE_BUFFERING)
    }
}

/** Puts each new list of clips into the pager. */
class ContentEventsHandler(
    private val activity: HacksBeginningActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (PagingData<Clip>) -> Unit {
    override suspend fun invoke(clips: PagingData<Clip>) {
        activity.adapter.submitData(clips)
    }
}

/** Toasts the messages the clips' like and dislike requests fail with. */
class CheckStateHandler(
    private val activity: HacksBeginningActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.keywordEvents.collect { message ->
            Navigator.showMessage(activity, message.toString())
        }
    }
}

/** Stops the pull-to-refresh spinner once the first clips of the new list are in. */
class RefreshStateHandler(
    private val activity: HacksBeginningActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.adapter.loadStateFlow.collect { states ->
            if (states.refresh !is LoadState.Loading) activity.binding.refresh.isRefreshing = false
        }
    }
}
