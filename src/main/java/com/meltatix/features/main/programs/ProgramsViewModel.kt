package com.meltatix.features.main.programs

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fb.PagerFlow
import app.contentdetails.ContentRepository
import javax.inject.Inject
import l1.DefaultPagingConfig
import u7.FlowExtensions
import app.core3.KeywordViewModel

@HiltViewModel
class ProgramsViewModel @Inject constructor(
  programsRepository: ContentRepository,
) : KeywordViewModel() {
  /**
   * getPrograms gets no cursor or limit, so every load asks for the same list.
   */
  val programs = FlowExtensions.toSharedFlow(
      PagerFlow(
          config = DefaultPagingConfig(),
          valueFactory = {
            programsRepository.getPrograms()
          }
      ).flow,
      viewModelScope
  )
}
