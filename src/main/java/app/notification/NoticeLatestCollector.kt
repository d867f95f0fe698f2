/*
 * Forwards each adapter load-state update to ContentSelection, abandoning the handling of an
 * update once a newer one arrives.
 */
package app.notification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the adapter's load states with [ContentSelection].
 */
class NoticeLatestCollector(private val fragment: NoticeFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.loadStateFlow.collectLatest(ContentSelection(fragment))
    }
}
