package app.contentdetails

import l1.y3_2

class PagingSourceFactory(
    private val contentServiceHolder: ContentServiceHolder,
    private val contentCode: String,
    private val contentType: Int
) : () -> y3_2<Int, Any> {
    
    override fun invoke(): y3_2<Int, Any> {
        return createSource()
    }
    
    fun createSource(): y3_2<Int, Any> {
        // Type 0 pages instructor contents, any other type similar contents
        val type = if (contentType == 0) 1 else 0
        return PagedContentSource(contentServiceHolder.api, contentCode, type)
    }
}
