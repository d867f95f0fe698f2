package app.notification

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import ui.Navigator

/**
 * Follows the notices list's load states: the pull-to-refresh spinner shows while the first page
 * loads, and a failed load is shown as a message.
 */
class ContentSelection(private val fragment: NoticeFragment) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(states: CombinedLoadStates) {
        fragment.binding.swipeRefreshLayout.isRefreshing = states.refresh is LoadState.Loading
        val error = states.refresh as? LoadState.Error ?: return
        fragment.context?.let { Navigator.showMessage(it, error.error.message ?: "Could not load the notices.") }
    }
}
