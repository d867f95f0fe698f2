package com.meltatix.features.main.home.upcomings

import androidx.lifecycle.viewModelScope
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import fb.PagerFlow
import javax.inject.Inject
import l1.DefaultPagingConfig
import u7.FlowExtensions
import app.core3.KeywordViewModel

/**
 * This feed takes no saved-state arguments; each page depends only on the cursor.
 */
@HiltViewModel
class NewAndUpcomingsViewModel @Inject constructor(
  val api: OFNApi,
) : KeywordViewModel() {
  /**
   * nextIndex is built before the fetch so metadata reflects the requested cursor. Afterwards the
   * cursor is the last item's code, or null if the page came back empty.
   */
  val upcomings = FlowExtensions.toSharedFlow(
      PagerFlow(
          config = DefaultPagingConfig(),
          valueFactory = {
            val nextIndex = Index(nextCursor)
            api.getNewAndUpcoming(limit, nextCursor).contentList.map { content ->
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
