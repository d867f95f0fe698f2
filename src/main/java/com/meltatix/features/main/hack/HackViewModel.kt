package com.meltatix.features.main.hack

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import flows.share
import app.hack.HackLikeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import pager.PagerFlow
import paging.DefaultPagingConfig
import app.preferences.UserPreference
import app.core3.KeywordViewModel

/**
 * Supplies the paged clip list for the hack tab, plus maps and event streams keyed by Int.
 */
@HiltViewModel
class HackViewModel @Inject constructor(
    handle: SavedStateHandle,
    val hackRepository: HackLikeRepository,
    val userPreference: UserPreference
) : KeywordViewModel() {

    /**
     * "beginning" may be absent. In that case null is passed to pagingSource as is.
     */
    val hackItems = handle.get<String>("beginning").let { beginning ->
        PagerFlow(DefaultPagingConfig()) { hackRepository.pagingSource(beginning) }
            .flow
            .share(viewModelScope)
    }

    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    val pendingHacks = LinkedHashMap<Int, Any>()

    /**
     * No replay or buffer: values emitted while nobody collects are lost. The fragment treats each
     * value as an adapter position to rebind.
     */
    val refreshEvents = MutableSharedFlow<Int>()

    val pendingResults = LinkedHashMap<Int, Any>()

    val resultEvents = MutableSharedFlow<Int>()
}
