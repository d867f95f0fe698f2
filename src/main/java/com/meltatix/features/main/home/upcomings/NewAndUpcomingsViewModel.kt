package com.meltatix.features.main.home.upcomings

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.paging.ContentPagingSource
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.core3.KeywordViewModel

/**
 * This feed takes no saved-state arguments; each page depends only on the page number.
 */
@HiltViewModel
class NewAndUpcomingsViewModel @Inject constructor(
  val api: OFNApi,
) : KeywordViewModel() {
  /**
   * ContentPagingSource kind 1 asks for the next page only after a full one, so the first load
   * must be the same size as the server's pages (10).
   */
  val upcomings = Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
    ContentPagingSource(this, 1)
  }.flow.cachedIn(viewModelScope)
}
