package com.meltatix.features.main.hack

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import app.hack.HackLikeRepository
import app.hack.ShortsPagingSource
import com.meltatix.model.Clip
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import app.preferences.UserPreference
import app.core3.KeywordViewModel

/**
 * Supplies the paged clip list for the hack tab, plus the latest like and dislike states per clip
 * code and the clips to rebind after each change.
 */
@HiltViewModel
class HackViewModel @Inject constructor(
    handle: SavedStateHandle,
    val hackRepository: HackLikeRepository,
    val userPreference: UserPreference
) : KeywordViewModel() {

    /**
     * "beginning" may be absent. In that case null is passed to the paging source as is.
     */
    val hackItems = handle.get<String>("beginning").let { beginning ->
        Pager(PagingConfig(pageSize = 5)) { ShortsPagingSource(hackRepository.api, beginning) }
            .flow
            .cachedIn(viewModelScope)
    }

    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    val pendingHacks = LinkedHashMap<String, Boolean>()

    /**
     * No replay or buffer: values emitted while nobody collects are lost. Each value is the clip
     * whose like (refreshEvents) or dislike (resultEvents) state changed.
     */
    val refreshEvents = MutableSharedFlow<Clip>()

    val pendingResults = LinkedHashMap<String, Boolean>()

    val resultEvents = MutableSharedFlow<Clip>()
}
