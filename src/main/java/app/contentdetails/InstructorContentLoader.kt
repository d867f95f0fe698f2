package app.contentdetails

import flow.FlowExtensions
import kotlinx.coroutines.flow.collectLatest
import log.Logger
import pager.PagerFlow
import paging.DefaultPagingConfig

/**
 * 감독 콘텐츠 목록 로드하는 suspend 함수
 */
private suspend fun ContentDetailsFragment.loadInstructorContent(instructorCode: String) {
    Logger.log("--- instructorCode: $instructorCode")

    val contentDetailsRepository = contentDetailsViewModel.contentDetailsRepository

    FlowExtensions.cachedIn(
        PagerFlow(DefaultPagingConfig(), PagingSourceFactory(contentDetailsRepository, instructorCode, 0)).flow,
        com.bumptech.glide.c_2.o(viewLifecycleOwner)
    )
        .collectLatest { pagingData ->
            contentDetailsAdapter.submitData(pagingData)
        }
}
