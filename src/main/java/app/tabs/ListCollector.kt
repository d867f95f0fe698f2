package app.tabs

import adapters.ContentAdapter
import com.meltatix.features.main.byposition.TabByPositionFragment
import kotlinx.coroutines.flow.collectLatest

class ListCollector(private val fragment: TabByPositionFragment){

    /**
     * interestsAdapter must hold a ContentAdapter. Its load states are handed to StateListCollector.
     */
    suspend fun collect(){
        (fragment.interestsAdapter.value as ContentAdapter).loadStateFlow.collectLatest(
            StateListCollector(fragment)
        )
    }
}
