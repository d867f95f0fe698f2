package recommendations

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.meltatix.features.main.home.recommendations.RecommendationsViewModel

/**
 * Pages of one recommendation's contents, numbered from 1. The response carries no has_next, so a
 * non-empty page asks for the next one and the first empty page ends the list.
 */
class RecommendationsPagingSource(
    private val viewModel: RecommendationsViewModel
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        return try {
            val result = viewModel.api.getRecommendationContents(viewModel.recommendationId, page)
            val data = result.data?.recommendation?.contents ?: emptyList()
            LoadResult.Page(data = data, prevKey = null, nextKey = if (data.isNotEmpty()) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
