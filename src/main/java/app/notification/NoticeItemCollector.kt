package app.notification

import androidx.paging.PagingData
import com.meltatix.model.Notice

/**
 * Submits each emitted paging state to the fragment's adapter.
 */
class NoticeItemCollector(private val fragment: NoticeFragment) :
    suspend (PagingData<Notice>) -> Unit {
    /**
     * This runs under collectLatest, so a newer state cancels a submitData still in progress.
     */
    override suspend fun invoke(state: PagingData<Notice>) {
        fragment.adapter.submitData(state)
    }
}
