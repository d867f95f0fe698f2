/*
 * Builds paged contents for one tag kind and a set of selected tag ids. Both start from
 * SavedStateHandle arguments. Initialization picks the first two ids of the passed tags for the
 * starting kind. contents combines the kind and the selection and starts a fresh Pager for each
 * new pair. cachedIn keeps the latest pages in viewModelScope.
 */
package com.meltatix.features.main.byposition.contents

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.course.ContentPagingSource
import com.meltatix.model.BasedOn
import com.meltatix.model.BasedOnYourTags
import com.meltatix.model.Content
import com.meltatix.model.InterestTag
import com.meltatix.model.PositionTag
import app.contentdetails.ContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import app.core3.KeywordViewModel

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class BasedOnContentsViewModel @Inject constructor(
    handle: SavedStateHandle,
    repository: ContentRepository,
) : KeywordViewModel() {

    /**
     * The tags passed in, for the screen's checkboxes.
     */
    val tags: BasedOnYourTags

    /**
     * The tag kind; the screen's radio buttons set it.
     */
    val basedOnFlow: MutableStateFlow<BasedOn>

    /**
     * Starts with at most two ids, all of the initial kind. Later changes to basedOnFlow do not
     * update it.
     */
    val selectedTagIds: MutableStateFlow<Set<String>>

    init {
        // Falls back to POSITIONS when "based_on" is absent.
        val basedOn = handle.get<BasedOn>("based_on") ?: BasedOn.POSITIONS
        // Only the current value is read, once, so later writes to "tags" in the handle do not
        // reach this field.
        tags = handle.getStateFlow("tags", BasedOnYourTags.EMPTY).value
        val ids = when (basedOn) {
            BasedOn.POSITIONS -> tags.positions.map { with(PositionTag) { it.toTag() }.id.toString() }
            BasedOn.INTERESTS -> tags.interests.map { with(InterestTag) { it.toTag() }.id.toString() }
        }
        basedOnFlow = MutableStateFlow(basedOn)
        // For example, five ids keep the first two, one id keeps that id, and no tags give an
        // empty set.
        selectedTagIds = MutableStateFlow(ids.take(2).toSet())
    }

    /**
     * Contents for the current kind and selection, paged from page 1 again after each change.
     */
    @Suppress("UNCHECKED_CAST")
    val contents: Flow<PagingData<Content>> = combine(basedOnFlow, selectedTagIds) { basedOn, ids ->
        basedOn to ids
    }.flatMapLatest { (basedOn, ids) ->
        Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
            // Each Pager gets its own mutable copy of the ids.
            ContentPagingSource(repository.api, basedOn, ids.toMutableList())
        }.flow as Flow<PagingData<Content>>
    }.cachedIn(viewModelScope)
}
