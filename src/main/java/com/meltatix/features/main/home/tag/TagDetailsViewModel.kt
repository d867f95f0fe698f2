/*
 * Reads the tag id from saved state and pages the tag's contents through ContentPagingSource, with
 * the view model passed as its context. Caching in viewModelScope keeps the loaded pages for later
 * collectors.
 */
package com.meltatix.features.main.home.tag

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.paging.ContentPagingSource
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.core3.KeywordViewModel

@HiltViewModel
class TagDetailsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  val api: OFNApi,
) : KeywordViewModel() {
  /**
   * If the "tagId" argument is absent, construction fails with IllegalStateException.
   */
  val tagId = savedStateHandle.get<String>("tagId") ?: error("tagId is null")

  /**
   * Pages of the tag's contents (ContentPagingSource kind 0), each page asked for by its number.
   */
  val tagDetails = Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
    ContentPagingSource(this, 0)
  }.flow.cachedIn(viewModelScope)
}
