package com.meltatix.features.main.byposition

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.course.ContentPagingSource
import app.tabs.TagsLoader
import com.meltatix.model.BasedOn
import com.meltatix.model.BasedOnYourTags
import com.meltatix.model.Content
import app.contentdetails.ContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.preferences.UserPreference
import app.core3.KeywordViewModel

/**
 * Holds the by-position tab state: the chosen tag kind, the loaded tags and a selection for each
 * kind. These are combined into contents.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class TabByPositionViewModel @Inject constructor(
    val homeRepository: ContentRepository,
    private val repository: ContentRepository,
    private val userPreference: UserPreference,
) : KeywordViewModel() {

    /**
     * Starts at POSITIONS, matching the radio button the fragment checks first.
     */
    val basedOnFlow: MutableStateFlow<BasedOn> = MutableStateFlow(BasedOn.POSITIONS)

    /**
     * EMPTY means the tags are not loaded yet. contents emits nothing until this value changes.
     */
    val tagsFlow: MutableStateFlow<BasedOnYourTags> = MutableStateFlow(BasedOnYourTags.EMPTY)

    /**
     * An empty selection means the tags saved in user preferences are used for that kind.
     */
    val positionSelection = MutableStateFlow<Set<String>>(emptySet())

    val interestSelection = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Only the active kind's selection reaches the request, but a change to either selection
     * reruns the combine. transformLatest drops the pages of the previous input when newer input
     * arrives; each input is paged from page 1.
     */
    @Suppress("UNCHECKED_CAST")
    val contents: Flow<PagingData<Content>> = combine(
        basedOnFlow,
        tagsFlow,
        positionSelection,
        interestSelection
    ) { basedOn, tags, positions, interests ->
        Triple(basedOn, tags, if (basedOn == BasedOn.POSITIONS) positions else interests)
    }
        // Waits until the tags have been loaded
        .filter { (_, tags, _) -> tags != BasedOnYourTags.EMPTY }
        .transformLatest { (basedOn, _, selection) ->
            val ids = selection.ifEmpty { savedTags(basedOn) }.toMutableList()
            emitAll(Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
                ContentPagingSource(repository.api, basedOn, ids)
            }.flow as Flow<PagingData<Content>>)
        }
        .cachedIn(viewModelScope)

    init {
        // A failure goes to keywordEvents as a message instead of crashing. tagsFlow then stays
        // EMPTY, so contents never emits.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> emitKeyword(throwable.message) }) {
            TagsLoader(this@TabByPositionViewModel).load()
        }
    }

    /**
     * Fallback used when nothing is selected for the active kind.
     */
    fun savedTags(basedOn: BasedOn): Set<String> = when (basedOn) {
        BasedOn.POSITIONS -> userPreference.getPositions()
        BasedOn.INTERESTS -> userPreference.getInterests()
    }
}
