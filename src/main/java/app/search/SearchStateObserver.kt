/*
 * Forwards every adapter load-state change to the fragment's listener, passing the refresh state,
 * whether the list is empty and whether a retry is possible.
 */
package app.search

import kotlinx.coroutines.flow.collectLatest

class SearchStateObserver(private val owner: SearchResultFragment) {

    suspend fun observe() {
        owner.adapter.loadStateFlow.collectLatest {
            with(owner) {
                listener.proxy(
                    loadState = it.refresh,
                    isEmpty = adapter.itemCount < 1,
                    canRetry = adapter.canRetry()
                )
            }
        }
    }
}
