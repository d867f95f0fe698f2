/*
 * Feeds the notice list: paging events from the fragment's view model are collected within the
 * view lifecycle, and each one is handed to NoticeItemCollector.
 */
package app.notification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's events while the view is at least created.
 */
class NoticeFlowCollector(private val fragment: NoticeFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished submission once a newer PagingData arrives.
        fragment.viewModel.events
            .flowWithLifecycle(
                lifecycle = fragment.viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.CREATED
            ).collectLatest(NoticeItemCollector(fragment))
    }
}
