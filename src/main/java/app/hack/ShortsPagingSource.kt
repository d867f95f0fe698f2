/*
 * Loads the shorts feed from OFNApi forward only, keyed by page number starting at 1. Each
 * response returns a seed that the next load passes back, so later pages continue the same
 * sequence. Loading page 1 clears the seed so a refresh starts fresh. Loads share the seed field
 * and therefore depend on running in page order.
 */
package app.hack

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.meltatix.model.Clip
import com.meltatix.network.OFNApi

class ShortsPagingSource(
    private val api: OFNApi,
    private val filter: String?
) : PagingSource<Int, Clip>() {

    private var seed: Int? = null

    /**
     * load always sets prevKey to null, so the key comes from nextKey − 1. An anchor in page 3
     * with nextKey 4 gives 3. On the last page, where nextKey is null, it gives null and the
     * refresh starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Clip>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        val position = anchorPage?.prevKey?.plus(1)
        if (anchorPage != null && position != null) {
            return position
        }
        val closestPage = state.closestPageToPosition(anchorPosition) ?: return null
        return closestPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Clip> {
        return try {
            val page = params.key ?: 1
            if (page == 1) {
                seed = null
            }
            val response = api.getShorts(seed, filter, page)
            seed = response.data?.seed
            // Missing data produces an empty page with no next key, which ends the feed.
            val result = response.data?.clips?.result ?: emptyList()
            val nextKey = if (response.data?.clips?.hasNext == true) {
                page + 1
            } else null
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any failure, network or parsing, becomes an error result rather than a thrown
            // exception.
            LoadResult.Error(e)
        }
    }
}
