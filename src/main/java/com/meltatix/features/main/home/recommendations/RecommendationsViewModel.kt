/*
 * Reads the recommendation id from saved state when the view model is built and exposes the
 * recommendation's contents as a paged flow. The paging source is given the view model itself,
 * with its id, api and query. The flow is cached in viewModelScope, so new collectors reuse the
 * loaded pages.
 */
package com.meltatix.features.main.home.recommendations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.core3.KeywordViewModel
import recommendations.RecommendationsPagingSource

@HiltViewModel
class RecommendationsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  val api: OFNApi,
) : KeywordViewModel() {
  /**
   * A missing "recommendationId" argument throws IllegalStateException during construction.
   */
  val recommendationId: String = savedStateHandle.get<String>("recommendationId")
      ?: error("recommendationId is null")

  val query = MutableStateFlow("")

  /**
   * Pages of the recommendation's contents.
   */
  val recommendations = Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
    // Pager calls this factory for every new paging generation, so each invalidation gets a fresh
    // source.
    RecommendationsPagingSource(this)
  }.flow.cachedIn(viewModelScope)
}
