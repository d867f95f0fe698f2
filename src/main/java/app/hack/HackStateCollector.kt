/*
 * Passes each emitted PagingData of clips to the fragment's pager adapter, acting as
 * HackFlowCollector's collector.
 */
package app.hack

import androidx.paging.PagingData
import com.meltatix.features.main.hack.TabHackFragment
import com.meltatix.model.Clip

class HackStateCollector(private val fragment: TabHackFragment) :
    suspend (PagingData<Clip>) -> Unit {
        override suspend fun invoke(p: PagingData<Clip>) {
      fragment.pagerAdapter.submitData(p)
    }

}
