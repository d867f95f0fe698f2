package com.meltatix.features.main.my

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import fb.PagerFlow
import javax.inject.Inject
import l1.DefaultPagingConfig
import u7.FlowExtensions
import mytab.MyTab
import app.core3.KeywordViewModel

@HiltViewModel
class MyTabContentListViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  val api: OFNApi,
) : KeywordViewModel() {
  /**
   * Falls back to MyTab.LIKED when no "my_tab" argument is given.
   */
  val tab: MyTab = savedStateHandle.get("my_tab") ?: MyTab.LIKED

  val items = FlowExtensions.toSharedFlow(
      PagerFlow(
          config = DefaultPagingConfig(),
          valueFactory = {
            val nextIndex = Index(nextCursor)
            when (tab) {
              // The when is an expression without else, so every MyTab value needs a branch here
              // or this will not compile.
              MyTab.WATCHED -> {
                api.getMyWatched(limit, nextCursor).contentList.map { content ->
                  ContentItemProgramModel(
                      model = content,
                      metadata = EasterEggProgramMetadata.of(nextIndex, content.module)
                  )
                }
              }

              MyTab.LIKED -> {
                api.getMyLiked(limit, nextCursor).contentList.map { content ->
                  ContentItemProgramModel(
                      model = content,
                      metadata = EasterEggProgramMetadata.of(nextIndex, content.module)
                  )
                }
              }

              // Downloaded and completed lists come from LocalContent rather than the API. They
              // ignore limit and nextCursor, and their items carry no metadata.
              MyTab.DOWNLOADED -> {
                LocalContent.downloadedContentList.map { localContent ->
                  ContentItemProgramModel(
                      model = localContent.contentDetailsModel,
                      metadata = null
                  )
                }
              }

              MyTab.COMPLETED -> {
                LocalContent.completedContentList.map { localContent ->
                  ContentItemProgramModel(
                      model = localContent.contentDetailsModel,
                      metadata = null
                  )
                }
              }
            }.also {
              // The cursor advances after whichever branch ran, the local lists included; an empty
              // result sets it to null.
              nextCursor = it.lastOrNull()?.content?.code
            }
          }
      ).flow,
      viewModelScope
  )
}
