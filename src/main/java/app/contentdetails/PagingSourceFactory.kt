/*
 * Serves as the paging source factory for content lists, building a fresh PagedContentSource on
 * every call. A fresh source is needed because Paging discards a source once it is invalidated.
 */
package app.contentdetails

import androidx.paging.PagingSource

class PagingSourceFactory(
    private val contentServiceHolder: ContentRepository,
    private val contentCode: String,
    private val contentType: Int
) : () -> PagingSource<Int, Any> {
    
    override fun invoke(): PagingSource<Int, Any> {
        return createSource()
    }
    
    fun createSource(): PagingSource<Int, Any> {
        // Type 0 pages instructor contents, any other type similar contents
        val type = if (contentType == 0) 1 else 0
        return PagedContentSource(contentServiceHolder.api, contentCode, type)
    }
}
