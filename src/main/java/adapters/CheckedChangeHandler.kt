/*
 * Routes a checkbox change by the type code given at construction, casting owner and payload to
 * the types that code expects. Code 0 toggles a tag id in one of the by-position view model's
 * selection sets. Code 1 launches TagSelectionUpdater on the home view model's scope. Any other
 * code edits an interest adapter's picks, capped at three. An owner or payload of the wrong type
 * throws ClassCastException on the first change.
 */
package adapters

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.home.ui.TagListAdapter
import app.home.ui.TagListViewHolder
import home.TagSelectionUpdater
import com.meltatix.model.BasedOn
import com.meltatix.model.Interest
import profile.edit.InterestAdapter
import kotlinx.coroutines.launch

// type 0: by-position tag, 1: home tag list, otherwise: profile interest
class CheckedChangeHandler(private val type: Int, private val owner: Any, private val payload: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                (owner as TagViewHolder).tag?.let { tag2 ->
                    val adapter = payload as TagAdapter
                    // The branch follows the mode that is current at the moment of the click. In
                    // any mode other than POSITIONS or INTERESTS, the change is dropped.
                    when (adapter.viewModel.basedOnFlow.value) {
                        BasedOn.POSITIONS -> {
                            adapter.viewModel.positionSelection.let { selected ->
                                val hashSet = selected.value.toMutableSet()
                                val tagId = tag2.id.toString()
                                if (isChecked) {
                                    hashSet.add(tagId)
                                } else {
                                    hashSet.remove(tagId)
                                }
                                selected.value = hashSet
                            }
                        }

                        BasedOn.INTERESTS -> {
                            adapter.viewModel.interestSelection.let { selected ->
                                val hashSet2 = selected.value.toMutableSet()
                                val tagId2 = tag2.id.toString()
                                if (isChecked) {
                                    hashSet2.add(tagId2)
                                } else {
                                    hashSet2.remove(tagId2)
                                }
                                selected.value = hashSet2
                            }
                        }

                        else -> {}
                    }
                }
            }

            1 -> {
                (owner as TagListViewHolder).tag?.let { tag1 ->
                    val adapter = payload as TagListAdapter
                    adapter.basedOn.let { dVar ->
                        adapter.viewModel.let { homeViewModel1 ->
                            homeViewModel1.viewModelScope.launch {
                                TagSelectionUpdater(dVar, isChecked, homeViewModel1, tag1).update()
                            }
                        }
                    }
                }
            }

            else -> (owner as InterestAdapter).let { interestAdapter ->
                val tag = (payload as Interest)
                if (isChecked) {
                    // At most three interests can be picked. With three already held, a fourth
                    // check is undone by unchecking the box, which calls this listener again with
                    // isChecked false.
                    if (interestAdapter.selectedInterests.size < 3) {
                        interestAdapter.selectedInterests.add(tag)
                        // An interest with a null id is still kept in selectedInterests but is not
                        // added to the view model's interests.
                        tag.id?.let { interestAdapter.viewModel.interests.value.add(it) }
                    } else {
                        buttonView.isChecked = false
                    }
                } else {
                    interestAdapter.selectedInterests.remove(tag)
                    // interests is kept in step with selectedInterests on every add and remove.
                    interestAdapter.viewModel.interests.value.remove(tag.id)
                }
            }
        }
    }
}
