package com.meltatix.features.main.search

import androidx.lifecycle.SavedStateHandle
import com.meltatix.network.OFNApi
import app.core3.KeywordViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.transformLatest
import app.search.SearchFilter

class SearchResultViewModel(handle: SavedStateHandle, val api: OFNApi): KeywordViewModel() {

    /**
     * Falls back to SearchFilter.ALL when the saved state holds no "search_filter" entry.
     */
    val searchFilter = handle.get<SearchFilter>("search_filter") ?: SearchFilter.ALL
    
    val searchTrigger = MutableSharedFlow<String>()
    
    /**
     * A new keyword cancels any search still running, so only the latest keyword's result is
     * emitted.
     */
    val results: Flow<Any> = searchTrigger.transformLatest { keyword ->
        emit(api.search(keyword, searchFilter))
    }
}
