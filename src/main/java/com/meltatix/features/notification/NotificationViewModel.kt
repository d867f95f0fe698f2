package com.meltatix.features.notification

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.contentdetails.ContentRepository
import app.paging.ContentPagingSource
import com.meltatix.model.Notice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.core3.KeywordViewModel

class NotificationViewModel(notificationRepository: ContentRepository): KeywordViewModel() {

    val repository: ContentRepository = notificationRepository

    /**
     * Ids of the notices opened on this screen, shown as read without reloading the list.
     */
    val readNoticeIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * The notices, paged (ContentPagingSource's notices kind). The pages are cached in the view
     * model, so a new view gets the pages already loaded.
     */
    val events: Flow<PagingData<Notice>> =
        Pager(PagingConfig(pageSize = 10)) { ContentPagingSource(repository, 4) }
            .flow
            .cachedIn(viewModelScope)
            .combine(readNoticeIds) { page, read ->
                page.map { item ->
                    val notice = item as Notice
                    if (notice.id in read) notice.copy(isRead = true) else notice
                }
            }

    /**
     * Marks [notice] read: at once in the list and, when the server still has it unread, on the
     * server. A failed request is ignored; the notice shows unread again on the next load.
     */
    fun readNotice(notice: Notice) {
        val id = notice.id ?: return
        readNoticeIds.value = readNoticeIds.value + id
        if (notice.isRead == false) {
            viewModelScope.launch { runCatching { repository.api.readNotice(id) } }
        }
    }

}
