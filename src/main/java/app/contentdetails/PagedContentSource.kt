/*
 * Supplies pages of items from one of three sources, chosen at construction by a type number. Type
 * 0 loads similar contents and type 1 loads instructor contents, both through OFNApi. Type 2 loads
 * search results through a SearchResultViewModel. Every source uses 1-based integer page keys and
 * loads forward only.
 */
package app.contentdetails

import app.search.ContentItem
import app.search.CourseItem
import com.meltatix.features.main.search.SearchResultViewModel
import com.meltatix.model.SearchResult
import com.meltatix.network.OFNApi
import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Holds the source as Any, so load casts it according to type. A mismatched pair fails the cast at
 * load time.
 */
class PagedContentSource private constructor(
    private val type: Int,
    private val resource: Any,
    private val param: String
) : PagingSource<Int, Any>() {
    
    // Type 0 pages similar contents, type 1 instructor contents
    constructor(api: OFNApi, code: String, type: Int) : this(type, api, code)
    // Constructor for search results
    constructor(viewModel: SearchResultViewModel, query: String) : this(2, viewModel, query)
    
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // prevKey is always null here, so the key comes from nextKey minus one. For example, an
        // anchor page that was loaded as page 3 has nextKey 4, giving 3. On the last page nextKey
        // is null, so the result is null and refresh falls back to page 1.
        return anchorPage?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
    
    /**
     * Any exception, including a failed cast, is returned wrapped in LoadResult.Error instead of being thrown.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
        // The initial load has no key and starts at page 1.
        val page = params.key ?: 1
        when (type) {
            0 -> { // Similar content
                val api = resource as OFNApi
                val response = api.getSimilarContents(param, page).data
                // A null response gives an empty page with no next key, which ends paging.
                LoadResult.Page<Int, Any>(
                    response?.result ?: emptyList(),
                    null,
                    if (response?.hasNext == true) page + 1 else null
                )
            }
            1 -> { // Instructor content
                val api = resource as OFNApi
                val response = api.getInstructorContents(param, page).data
                LoadResult.Page<Int, Any>(
                    response?.result ?: emptyList(),
                    null,
                    if (response?.hasNext == true) page + 1 else null
                )
            }
            else -> { // Search results
                val viewModel = resource as SearchResultViewModel
                // The filter's current value is read on every load, so each page uses the filter
                // as it stands at that moment.
                val apiResponse = viewModel.ofnApi.search(param, viewModel.searchFilter.value, page).data
                val results = apiResponse?.results?.result ?: emptyList()
                
                // Keep only courses and contents that come with their payload
                val items = results.mapNotNull { searchResult: SearchResult ->
                    when (searchResult.`object`) {
                        "course" -> searchResult.course?.let { CourseItem(it) }
                        "content" -> searchResult.content?.let { ContentItem(it) }
                        else -> null
                    }
                }
                
                // hasNext comes from the unfiltered response. A page whose results were all
                // dropped can therefore be empty and still lead to page + 1.
                LoadResult.Page<Int, Any>(
                    items,
                    null,
                    if (apiResponse?.results?.hasNext == true) page + 1 else null
                )
            }
        }
    } catch (e: Exception) {
        LoadResult.Error<Int, Any>(e)
    }
}
