package home

import com.meltatix.features.main.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads notice [noticeId] for a notice deep link (see [NoticeLoader]); launched in the home view
 * model's scope.
 */
class LoadNoticeJob(private val viewModel: HomeViewModel, private val noticeId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NoticeLoader(viewModel, noticeId).load()
}
