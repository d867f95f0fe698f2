package app.notification

import paging.InstructorState

/**
 * Submits each emitted paging state to the fragment's adapter.
 */
class NoticeItemCollector(private val fragment: NoticeFragment) :
    suspend (state: InstructorState) -> Unit {
    /**
     * This runs under collectLatest, so a newer state cancels a submitData still in progress.
     */
    override suspend fun invoke(state: InstructorState) {
        fragment.adapter.submitData(state)
    }
}
