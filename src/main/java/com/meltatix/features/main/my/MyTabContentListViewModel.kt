package com.meltatix.features.main.my

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.paging.ContentPagingSource
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import mytab.MyTab
import app.core3.KeywordViewModel

@HiltViewModel
class MyTabContentListViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  val api: OFNApi,
) : KeywordViewModel() {
  /**
   * ContentListFragment.newInstance stores the page under "tab". Falls back to MyTab.LIKED when no
   * argument is given.
   */
  val tab: MyTab = savedStateHandle.get("tab") ?: MyTab.LIKED

  /**
   * Each emission asks the page to reload its list. The buffer lets tryEmit succeed from
   * non-suspending code.
   */
  val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

  /**
   * Liked or watched contents, by tab (ContentPagingSource kind 2).
   */
  val items = Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
    ContentPagingSource(this, 2)
  }.flow.cachedIn(viewModelScope)
}
