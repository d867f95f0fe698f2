/*
 * Used as a coroutine body, it keeps the tab fragment's refresh spinner in step with its adapter's
 * refresh load state until the calling coroutine is cancelled.
 */
package programs

import androidx.paging.LoadState
import com.meltatix.features.main.programs.TabProgramsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TabLoadingStateCollector(private val fragment: TabProgramsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.loadStateFlow.collectLatest {
            fragment.binding.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
        }
    }
}
