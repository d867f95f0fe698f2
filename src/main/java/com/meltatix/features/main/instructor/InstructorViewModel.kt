package com.meltatix.features.main.instructor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import l1.InstructorState
import instructor.detail.InstructorLoader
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
   * Starts at InstructorState.initial so collectors have a value before loading finishes.
   */
  val instructor = MutableStateFlow<InstructorState>(InstructorState.initial)

  init {
    // Loading runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      InstructorLoader(this@InstructorViewModel)
    }
  }
}
