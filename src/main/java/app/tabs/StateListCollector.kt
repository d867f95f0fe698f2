package app.tabs

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.meltatix.features.main.byposition.TabByPositionFragment

/**
 * Takes down the by-position tab's pull-to-refresh spinner once a refresh is no longer loading,
 * as the tab's own load-state collector does.
 */
class StateListCollector(private val fragment: TabByPositionFragment) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(states: CombinedLoadStates) {
        if (states.refresh !is LoadState.Loading) fragment.binding2.swipeRefreshLayout.isRefreshing = false
    }
}
