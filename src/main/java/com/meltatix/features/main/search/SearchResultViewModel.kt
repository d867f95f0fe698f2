package com.meltatix.features.main.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.contentdetails.PagedContentSource
import com.meltatix.network.OFNApi
import app.core3.KeywordViewModel
import app.search.ContentItem2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.search.SearchFilter

class SearchResultViewModel(handle: SavedStateHandle, val ofnApi: OFNApi): KeywordViewModel() {

    /**
     * Falls back to SearchFilter.ALL when the saved state holds no "search_filter" entry.
     */
    val searchFilter = handle.get<SearchFilter>("search_filter") ?: SearchFilter.ALL
    
    /**
     * Replays the last keyword, so a keyword sent before the results are first collected is not
     * lost.
     */
    val searchTrigger = MutableSharedFlow<String>(replay = 1)
    
    /**
     * A new keyword cancels the paging of the previous one, so only the latest keyword's result
     * pages are emitted.
     */
    val searchResults: Flow<PagingData<ContentItem2>> = searchTrigger.flatMapLatest { keyword ->
        Pager(PagingConfig(pageSize = 10)) { PagedContentSource(this@SearchResultViewModel, keyword) }
            .flow.map { page -> page.map { it as ContentItem2 } }
    }.cachedIn(viewModelScope)
}
