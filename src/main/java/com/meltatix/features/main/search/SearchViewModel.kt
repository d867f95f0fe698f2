/*
 * Holds the search screen's state: the list of quick-search feeds, the current keyword and the
 * stored search history. The history comes from the repository and is shared as a StateFlow. The
 * feeds are fetched once, when the view model is built.
 */
package com.meltatix.features.main.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.meltatix.network.OFNApi
import app.core3.KeywordViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.history.SearchHistoryItem
import app.search.SearchFeedsFetcher
import com.meltatix.model.SearchFeed
import storage.SearchRepository

class SearchViewModel(
    handle: SavedStateHandle, 
    val ofnApi: OFNApi,
    val searchHistoryDao: SearchRepository
): KeywordViewModel() {
        
    val searchFeeds = MutableStateFlow<List<SearchFeed>>(emptyList())
    val searchKeyword = MutableStateFlow("")
    
    /**
     * WhileSubscribed() with no timeout stops reading the repository as soon as the last collector
     * leaves. Until the first read arrives, collectors get an empty list.
     */
    val searchHistory = searchHistoryDao.getSearchHistory().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = listOf<SearchHistoryItem>()
    )
    
    init {
        // The fetcher is handed this view model and the launched coroutine's scope, so its work
        // ends when viewModelScope is cancelled.
        viewModelScope.launch {
            // The quick-search feeds (trending keywords, question tags) load once per view model;
            // the results themselves are paged by SearchResultViewModel.
            SearchFeedsFetcher(this@SearchViewModel).fetch(this)
        }
    }
}
