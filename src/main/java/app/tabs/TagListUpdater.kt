/*
 * Fills the fragment's TagAdapter with the loaded tags for one BasedOn mode, converting either
 * positions or interests with toTag. It reads tagsFlow's value once rather than subscribing, so it
 * must be called again after the tags change.
 */
package app.tabs

import adapters.TagAdapter
import com.meltatix.features.main.byposition.TabByPositionFragment
import com.meltatix.model.BasedOn
import com.meltatix.model.BasedOnYourTags
import com.meltatix.model.InterestTag
import com.meltatix.model.PositionTag
import kotlinx.coroutines.flow.asStateFlow

class TagListUpdater(private val basedOn:BasedOn,private val fragment:TabByPositionFragment) {

    fun update() {
        // Nothing to show until the tags have been loaded
        val p = when(val p0 = fragment.viewModel.tagsFlow.asStateFlow().value){
            BasedOnYourTags.EMPTY->return
            else->p0
        }

        // This when has no else branch, so every BasedOn value needs a branch here for the code to
        // compile.
        val pVal = when(basedOn){
            BasedOn.POSITIONS-> {
                p.positions.map {
                    with(PositionTag) { it.toTag() }
                }
            }
            BasedOn.INTERESTS-> {
                p.interests.map {
                    with(InterestTag) { it.toTag() }
                }
            }

        }
        (fragment.positionsAdapter.value as TagAdapter).submitList(
            pVal
        )
    }
}
