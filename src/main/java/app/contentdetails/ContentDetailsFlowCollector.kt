/*
 * Hands each paging stream of contents it receives to the fragment's related adapter for display.
 */
package app.contentdetails

import androidx.paging.PagingData
import com.meltatix.model.Content

class ContentDetailsFlowCollector(private val viewModel: ContentDetailsFragment) {
    suspend fun collect(value: PagingData<Content>) {
        val adapter = viewModel.relatedAdapter.value
        adapter.submitData(value)
    }
}
