package app.tabs

import adapters.ContentAdapter
import com.meltatix.features.main.byposition.TabByPositionFragment
import kotlinx.coroutines.flow.collectLatest

class ListCollector(private val fragment: TabByPositionFragment){

    /**
     * interestsAdapter must hold a ContentAdapter. Its c flow is handed to StateListCollector.
     */
    suspend fun collect(){
        (fragment.interestsAdapter.value as ContentAdapter).c.collectLatest(
            StateListCollector(fragment)
        )
    }
}
