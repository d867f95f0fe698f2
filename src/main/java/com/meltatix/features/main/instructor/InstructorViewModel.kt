package com.meltatix.features.main.instructor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.meltatix.model.Instructor
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import instructor.detail.InstructorItem
import instructor.detail.InstructorPagingSource
import app.core3.KeywordViewModel

@HiltViewModel
class InstructorViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  val api: OFNApi,
) : KeywordViewModel() {
  /**
   * A missing "instructor_code" argument throws IllegalArgumentException during construction.
   */
  val instructorCode: String = savedStateHandle.get<String>("instructor_code")
      ?: throw IllegalArgumentException("instructor must not be null")

  /**
   * Null until the instructor has loaded.
   */
  val instructor = MutableStateFlow<Instructor?>(null)

  /**
   * A failed first load is emitted here as the Throwable.
   */
  val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)

  /**
   * Header, courses row and paged contents; empty until the instructor has loaded.
   */
  val pagingDataFlow = MutableStateFlow<PagingData<InstructorItem>>(PagingData.empty())

  init {
    // Loading runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      load()
    }
  }

  /**
   * Loads the instructor and the first page of courses, then pages the contents with both as the
   * first page's header rows.
   */
  private suspend fun load() {
    showLoading()
    val loaded = runCatching {
      val detail = api.getInstructorDetail(instructorCode).data?.instructor
      val courses = api.getInstructorCourses(instructorCode).data?.result ?: emptyList()
      detail to courses
    }
    hideLoading()
    loaded.onFailure { eventFlow.emit(it) }
    val (detail, courses) = loaded.getOrNull() ?: return
    instructor.value = detail
    Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
      InstructorPagingSource(api, instructorCode, detail, courses)
    }.flow.cachedIn(viewModelScope).collectLatest { pagingDataFlow.value = it }
  }
}
