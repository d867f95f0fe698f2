package com.meltatix.features.main.programs

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.paging.ContentPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import app.contentdetails.ContentRepository
import javax.inject.Inject
import app.core3.KeywordViewModel

@HiltViewModel
class ProgramsViewModel @Inject constructor(
  programsRepository: ContentRepository,
) : KeywordViewModel() {
  /**
   * The source behind the current PagingData, kept so reload() can invalidate it.
   */
  private var source: PagingSource<Int, Any>? = null

  /**
   * Each page starts with the trainings header row, followed by course rows (ContentPagingSource
   * kind 3).
   */
  val programs = Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
    ContentPagingSource(programsRepository, 3).also { source = it }
  }.flow.cachedIn(viewModelScope)

  /**
   * Reloads the list from the first page.
   */
  fun reload() {
    source?.invalidate()
  }
}
