/*
 * Used as a coroutine body, it feeds each PagingData from the tab fragment's view model into its
 * adapter, and a newer value cancels a pending submission.
 */
package programs

import com.meltatix.features.main.programs.TabProgramsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import androidx.paging.PagingData

class TabProgramsFlowCollector(private val fragment: TabProgramsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.programsViewModel.programs.collectLatest {
            @Suppress("UNCHECKED_CAST")
            fragment.adapter.submitData(it as PagingData<ItemCounter>)
        }
    }

}
