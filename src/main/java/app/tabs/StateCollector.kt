/*
 * Submits each value emitted by the view model's contents to the fragment's ContentAdapter;
 * collectLatest cancels unfinished handling when a newer value arrives.
 */
package app.tabs

import adapters.ContentAdapter
import com.meltatix.features.main.byposition.TabByPositionFragment
import kotlinx.coroutines.flow.collectLatest

class StateCollector(private val fragment:TabByPositionFragment){

    suspend fun collect(){
        fragment.viewModel.contents.collectLatest {
            (fragment.interestsAdapter.value as ContentAdapter).submitData(it)
        }
    }
}
