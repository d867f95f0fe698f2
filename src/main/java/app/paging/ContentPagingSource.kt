/*
 * Serves paged lists for several screens from one PagingSource. load branches on kind, casts owner
 * to the type that branch expects, and asks that type's api for a 1-based page. It wraps the
 * returned list in a Page whose nextKey is page + 1 only while more data is signalled. prevKey is
 * always null, so lists only grow forward. If owner does not match kind, the cast throws inside
 * try and the load returns Error instead of crashing.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.meltatix.features.main.home.tag.TagDetailsViewModel
import com.meltatix.features.main.home.upcomings.NewAndUpcomingsViewModel
import com.meltatix.features.main.my.MyTabContentListViewModel

/**
 * PagingSource shared by several screens: [kind] selects the endpoint and [owner] supplies the API.
 */
class ContentPagingSource(
    private val owner: Any,
    private val kind: Int
) : PagingSource<Int, Any>() {

    /**
     * Every kind computes the same key. Since load always sets prevKey to null, the result comes
     * from nextKey - 1. For example, an anchor inside the page loaded with key 3 that has nextKey
     * 4 gives 3. An anchor on the last page (nextKey null), or no anchor at all, gives null, so
     * the refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return when (kind) {
            0 -> state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
            }
            1 -> state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
            }
            2 -> state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
            }
            3 -> state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
            }
            else -> state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return when (kind) {
            0 -> { // Tag details (TagDetailsViewModel)
                // A null key on the first load or on a null refresh key means page 1.
                val page = params.key ?: 1
                try {
                    val vm = owner as TagDetailsViewModel
                    val result = vm.api.getTagDetails(vm.tagId, page)
                    val data = result.data?.contents?.result ?: emptyList<Any>()
                    // Comparing with true treats a missing data, contents or hasNext as no further
                    // pages.
                    val hasNext = result.data?.contents?.hasNext == true
                    LoadResult.Page(data = data, prevKey = null, nextKey = if (hasNext) page + 1 else null)
                } catch (e: Exception) {
                    // Network, parsing and cast failures all become LoadResult.Error, so Paging
                    // can retry this same key.
                    LoadResult.Error(e)
                }
            }
            1 -> { // New & Upcomings (NewAndUpcomingsViewModel)
                val page = params.key ?: 1
                try {
                    val vm = owner as NewAndUpcomingsViewModel
                    val result = vm.api.getNewAndUpcomingContents(page)
                    val relatedContent = result.data?.contents
                    // This branch ignores any hasNext flag and relies on the item count instead.
                    // If the server returns, say, 20 items while params.loadSize is 60, nextKey
                    // becomes null and paging stops after that page.
                    val data = relatedContent?.result ?: emptyList<Any>()
                    // A full page means more may follow
                    LoadResult.Page(data = data, prevKey = null, nextKey = if (data.size == params.loadSize) page + 1 else null)
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }
            2 -> { // My Liked / Watched (MyTabContentListViewModel)
                val page = params.key ?: 1
                try {
                    val vm = owner as MyTabContentListViewModel
                    // Both calls must return a result with data.contents.result and hasNext,
                    // because the lines below read the same fields whichever tab is active.
                    val result = when (vm.tab) {
                        mytab.MyTab.LIKED -> vm.api.getMyLikedList(page)
                        mytab.MyTab.WATCHED -> vm.api.getMyWatchedList(page)
                    }
                    val items = result.data?.contents?.result ?: emptyList<Any>()
                    val hasNext = result.data?.contents?.hasNext == true
                    LoadResult.Page(data = items, prevKey = null, nextKey = if (hasNext) page + 1 else null)
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }
            3 -> { // Programs
                val page = params.key ?: 1
                try {
                    val vm = owner as app.contentdetails.ContentRepository
                    val result = vm.api.getProgramsData(page)
                    val data = result.data
                    val all = ArrayList<Any>()
                    // Trainings are only used on page 1. On later pages they are fetched but
                    // dropped.
                    val trainings = data?.trainings?.result ?: emptyList()
                    // Only the first page starts with one TopLayoutItem, even when trainings is
                    // empty.
                    if (page == 1) all.add(programs.TopLayoutItem(trainings))
                    // For example, page 1 with 10 courses yields 11 items (header plus courses),
                    // while page 2 with 10 courses yields 10.
                    all.addAll(data?.courses?.result?.map { programs.CourseItem(it) } ?: emptyList())
                    // Whether more pages follow depends only on courses, never on trainings.
                    val hasNext = data?.courses?.hasNext == true
                    LoadResult.Page(data = all, prevKey = null, nextKey = if (hasNext) page + 1 else null)
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }
            else -> { // Notices
                val page = params.key ?: 1
                try {
                    val vm = owner as app.contentdetails.ContentRepository
                    val result = vm.api.getNotices(page)
                    // Notices are read from data.notices instead of data.contents, but they follow
                    // the same hasNext rule.
                    val relatedContent = result.data?.notices
                    val data = relatedContent?.result ?: emptyList<Any>()
                    val hasNext = relatedContent?.hasNext == true
                    LoadResult.Page(data = data, prevKey = null, nextKey = if (hasNext) page + 1 else null)
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }
        }
    }
}
