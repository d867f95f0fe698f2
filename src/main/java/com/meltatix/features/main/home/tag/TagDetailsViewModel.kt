package com.meltatix.features.main.home.tag

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import fb.PagerFlow
import javax.inject.Inject
import l1.DefaultPagingConfig
import u7.FlowExtensions
import app.core3.KeywordViewModel

@HiltViewModel
class TagDetailsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  val api: OFNApi,
) : KeywordViewModel() {
  /**
   * Navigation must pass "tagId"; without it construction throws IllegalStateException.
   */
  val tagId = savedStateHandle.get<String>("tagId") ?: error("tagId is null")

  /**
   * The page's index comes from the cursor it was requested with. After the fetch, the cursor
   * moves to the last item's code, or to null for an empty page.
   */
  val tagDetails = FlowExtensions.toSharedFlow(
      PagerFlow(
          config = DefaultPagingConfig(),
          valueFactory = {
            val nextIndex = Index(nextCursor)
            api.getTagDetails(tagId, limit, nextCursor).contentList.map { content ->
              ContentItemProgramModel(
                  model = content,
                  metadata = EasterEggProgramMetadata.of(nextIndex, content.module)
              )
            }.also { newItems ->
              nextCursor = newItems.lastOrNull()?.content?.code
            }
          }
      ).flow,
      viewModelScope
  )
}
