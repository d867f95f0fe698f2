/*
 * Applies one tag toggle to the view model's position or interest id set, then shows progress and
 * refetches contents for that category. Adding an id that is already there, or removing one that
 * is absent, leaves the set unchanged.
 */
package home

import com.meltatix.features.main.home.HomeViewModel
import com.meltatix.model.BasedOn
import com.meltatix.model.Tag

class TagSelectionUpdater(
    private val basedOn: BasedOn,
    private val selected: Boolean,
    private val viewModel: HomeViewModel,
    private val tag: Tag
) {
    suspend fun update() {
        when (basedOn) {
            BasedOn.POSITIONS -> {
                if (selected) {
                    // Ids are stored as strings, so tag.id is converted before both add and remove
                    // to match the stored entries.
                    viewModel.positionIds.add(tag.id.toString())
                } else {
                    viewModel.positionIds.remove(tag.id.toString())
                }
            }
            BasedOn.INTERESTS -> {
                if (selected) {
                    viewModel.interestIds.add(tag.id.toString())
                } else {
                    viewModel.interestIds.remove(tag.id.toString())
                }
            }
        }

        // The progress bar is shown before the fetch, on every call, even when the set did not
        // change.
        viewModel.progressVisibility.emit(true)
        viewModel.fetchContents(basedOn)
    }
}
