/*
 * Loads an instructor's list page by page from the API, numbering pages from 1. The first page
 * starts with three optional rows: the instructor header if an instructor is given, a course block
 * if courses are non-empty, and a contents header if the page has content. Every page then lists
 * its content items. Pages only chain forward.
 */
package instructor.detail

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.meltatix.model.Course
import com.meltatix.model.Instructor
import com.meltatix.network.OFNApi

class InstructorPagingSource(val api: OFNApi, val instructorId: String, val instructor: Instructor?, val courses: List<Course>): PagingSource<Int, InstructorItem>() {
    override fun getRefreshKey(state: PagingState<Int, InstructorItem>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let {
                // Since prevKey is always null, the next key decides; for example, a page with
                // nextKey 3 gives refresh key 2.
                it.prevKey?.plus(1) ?: it.nextKey?.minus(1)
            }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InstructorItem> {
        try {
            val page = params.key ?: 1
            val response = api.getInstructorContents(instructorId, page)
            val result = response.data
            val elements: MutableList<InstructorItem> = ArrayList()
            if (page == 1) {
                instructor?.let {
                    elements.add(TopLayout(instructor))
                }
                if (courses.isNotEmpty())
                    elements.add(CoursesLayout(courses))

                if(result?.result?.isNotEmpty() == true)
                elements.add(ContentsHeader)
            }

            val items: List<ContentsItem> = result?.result?.map { ContentsItem(it) } ?: listOf()
            elements.addAll(items)

            // A missing response body, or hasNext false, ends paging after this page.
            val nextKey = if(result?.hasNext == true) { page + 1 } else null
            return LoadResult.Page(
                elements,
                prevKey = null,
                nextKey = nextKey,
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
