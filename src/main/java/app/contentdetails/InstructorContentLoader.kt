/*
 * Streams an instructor's content page by page from the view model's repository into the
 * related-content adapter, and the call stays suspended while collection runs.
 */
package app.contentdetails

import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.meltatix.model.Content
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * 감독 콘텐츠 목록 로드하는 suspend 함수
 */
internal suspend fun ContentDetailsFragment.loadInstructorContent(instructorCode: String) {
    Timber.d("--- instructorCode: $instructorCode")

    val contentDetailsRepository = contentDetailsViewModel.contentDetailsRepository

    // Each page holds 10 items; cachedIn keeps loaded pages for the view lifecycle, and
    // collectLatest cancels an unfinished submit when a newer snapshot arrives.
    Pager(PagingConfig(pageSize = 10), pagingSourceFactory = PagingSourceFactory(contentDetailsRepository, instructorCode, 0)).flow
        .cachedIn(viewLifecycleOwner.lifecycleScope)
        .collectLatest { pagingData ->
            relatedAdapter.value.submitData(pagingData.map { it as Content })
        }
}
