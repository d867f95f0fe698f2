package com.meltatix.features.main.byposition.contents

import androidx.lifecycle.SavedStateHandle
import com.meltatix.model.BasedOn
import com.meltatix.model.BasedOnYourTags
import com.meltatix.model.InterestTag
import com.meltatix.model.PositionTag
import app.contentdetails.ContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.core3.KeywordViewModel

/**
 * Reads the tag kind and the tags from saved state, then preselects at most the first two tag ids
 * of that kind.
 */
@HiltViewModel
class BasedOnContentsViewModel @Inject constructor(
    handle: SavedStateHandle,
    repository: ContentRepository,
) : KeywordViewModel() {

    private val selectedTagIds: MutableStateFlow<Set<String>>

    init {
        // A missing "based_on" entry defaults to POSITIONS.
        val basedOn = handle.get<BasedOn>("based_on") ?: BasedOn.POSITIONS
        // Only the current value is read, so later changes to "tags" do not update the selection.
        val tags = handle.getStateFlow("tags", BasedOnYourTags.EMPTY)
        val ids = when (basedOn) {
            BasedOn.POSITIONS -> tags.value.positions.map { PositionTag.toTag(it).id.toString() }
            BasedOn.INTERESTS -> tags.value.interests.map { InterestTag.toTag(it).id.toString() }
        }
        // Duplicates collapse in the set. For example, ids ["7", "7", "9"] become {"7"}.
        selectedTagIds = MutableStateFlow(ids.take(2).toSet())
    }
}
