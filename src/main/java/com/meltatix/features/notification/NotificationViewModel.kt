package com.meltatix.features.notification

import androidx.lifecycle.viewModelScope
import app.notification.ContentNoticeSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import service.ContentServiceHolder
import app.core3.KeywordViewModel

class NotificationViewModel(notificationRepository: ContentServiceHolder): KeywordViewModel() {

    /**
     * Replay of 1 hands the latest event to late subscribers. When the buffer is full, a new event
     * is dropped, so emit never suspends.
     */
    val events = MutableSharedFlow<Any>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    val repository: ContentNoticeSource = notificationRepository
    val items = MutableStateFlow<List<Any>>(emptyList())

    init {
        viewModelScope.launch {
            // Items stay empty until the load finishes. The load is cancelled if the view model is
            // cleared first.
            items.value = repository.getNotifications()
        }
    }

}
