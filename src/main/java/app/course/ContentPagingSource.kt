/*
 * Feeds Paging with pages of mixed items from one of two sources, chosen by the constructor used:
 * a course/module source (course, optional module, repository) or a "based on" source (api,
 * basedOn, brand ids). `load` takes the course branch whenever `repository` is set and the other
 * branch otherwise. Both branches use numbered pages starting at 1 and keep loading forward while
 * the response reports more. Any exception during a load is returned as `LoadResult.Error`.
 */
package app.course

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.meltatix.model.BasedOn
import com.meltatix.model.Course
import com.meltatix.model.Module
import com.meltatix.network.OFNApi

class ContentPagingSource : PagingSource<Int, Any> {
    var api: OFNApi? = null
    var basedOn: BasedOn? = null
    var brandIds: MutableList<String>? = null
    private var repository: CourseRepository? = null
    private var course: Course? = null
    private var module: Module? = null

    constructor(course: Course, module: Module?, repository: CourseRepository) {
        this.course = course
        this.module = module
        this.repository = repository
    }

    constructor(api: OFNApi, basedOn: BasedOn, ids: MutableList<String>) {
        this.api = api
        this.basedOn = basedOn
        this.brandIds = ids
    }

    /**
     * Because `load` always sets `prevKey` to null, the first branch yields null and the key comes
     * from `nextKey - 1`. For example, a nearest page with nextKey 3 gives 2, and a last page
     * (nextKey null) gives null, so the refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        return anchorPage?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // A null key on the initial load means page 1.
            val page = params.key ?: 1
            var nextPage: Int? = null
            // Course module source when built with a repository, otherwise the "based on" source.
            if (repository != null) {
                val listItems: MutableList<ListItem> = mutableListOf()
                // The header is added only on the first page so it appears once, at the top of the
                // list.
                if (page == 1){
                    // Liked defaults to false when `userAction` or `liked` is null.
                    listItems.add(CourseDetailsTopLayout(course!!, course!!.userAction?.liked?:false,module))
                }
                val courseModuleContents =
                    repository!!.api.getCourseModuleData(
                        course?.code ?: "",
                        module?.code ?: "",
                        page
                    )
                courseModuleContents.data?.contents?.result?.forEach { module ->
                    listItems.add(ModuleContent(module))
                }
                // A missing or false `hasNext` ends paging.
                nextPage = if (courseModuleContents.data?.contents?.hasNext == true) page + 1 else null
                // With `prevKey` null, pages are only ever appended after the first one, never
                // before it.
                LoadResult.Page(listItems, null, nextPage)
            } else {
                // `brandIds` is sent as its `toString()` text, for example "[a, b]", not as a
                // joined id string.
                val basedOnYourContents =
                    api!!.getBasedOnYourContents(
                        basedOn?.value ?: "",
                        brandIds?.toString() ?: "",
                        page
                    )

                val listContents = basedOnYourContents.data?.contents?.result ?: emptyList()
                nextPage = if (basedOnYourContents.data?.contents?.hasNext == true) page + 1 else null
                LoadResult.Page(listContents, null, nextPage)
            }
        } catch (e: Exception) {
            // This also catches the `!!` failures above, so a missing course or api becomes an
            // error page rather than a crash.
            LoadResult.Error(e)
        }
    }

}
