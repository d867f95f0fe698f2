/*
 * Feeds the view model's paged hack items to the adapter through HackStateCollector. collectLatest
 * cancels an unfinished submission when newer data arrives.
 */
package app.hack

import com.meltatix.features.main.hack.TabHackFragment
import kotlinx.coroutines.flow.collectLatest

class HackFlowCollector(private val fragment: TabHackFragment) : suspend () -> Unit {
    override suspend operator fun invoke() {
        fragment.hackViewModel.hackItems.collectLatest(HackStateCollector(fragment))
    }
}
