package com.meltatix.features.main.home.recommendations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import fb.PagerFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import l1.DefaultPagingConfig
import u7.FlowExtensions
import app.core3.KeywordViewModel

@HiltViewModel
class RecommendationsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  val api: OFNApi,
) : KeywordViewModel() {
  /**
   * A missing "recommendationId" argument makes construction fail with IllegalStateException
   * instead of loading with an empty id.
   */
  val recommendationId: String = savedStateHandle.get<String>("recommendationId")
      ?: error("recommendationId is null")

  val query = MutableStateFlow("")

  /**
   * nextIndex is taken before the request, so item metadata matches the cursor this page was asked
   * with. The cursor then becomes the last item's code, or null when a page is empty.
   */
  val recommendations = FlowExtensions.toSharedFlow(
      PagerFlow(
          config = DefaultPagingConfig(),
          valueFactory = {
            val nextIndex = Index(nextCursor)
            api.getRecommendationDetails(recommendationId, limit, nextCursor).contentList.map { content ->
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
