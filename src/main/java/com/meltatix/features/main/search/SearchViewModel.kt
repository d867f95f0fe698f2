package com.meltatix.features.main.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.meltatix.network.OFNApi
import app.core3.KeywordViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.search.SearchFilter
import storage.SearchRepository

class SearchViewModel(
    handle: SavedStateHandle, 
    val api: OFNApi,
    val dao: SearchRepository
): KeywordViewModel() {
        
    val searchState = MutableStateFlow<Any>(listOf<Any>())
    val queryText = MutableStateFlow("")
    
    /**
     * The history query runs only while something collects it; an empty list is shown until its
     * first value.
     */
    val history = dao.getSearchHistory().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = listOf<Any>()
    )
    
    init {
        viewModelScope.launch {
            // A query change cancels the running search. The initial empty query also triggers a
            // search.
            queryText.collectLatest { query ->
                searchState.value = api.search(query, SearchFilter.ALL)
            }
        }
    }
}
