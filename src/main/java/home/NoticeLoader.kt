/*
 * Loads one notice by id and emits it as a navigation event; on failure nothing is emitted.
 */
package home

import com.meltatix.features.main.home.HomeViewModel

class NoticeLoader(private val viewModel: HomeViewModel, private val noticeId: String) {
    suspend fun load() {
        runCatching { viewModel.homeRepository.loadNotice(noticeId) }
            .onSuccess { viewModel.navigationEvents.emit(it) }
    }
}
