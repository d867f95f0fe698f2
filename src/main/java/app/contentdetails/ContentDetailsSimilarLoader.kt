/*
 * Picks one paging stream for the mini adapter from a single details state and submits it. A
 * similar-content stream is used whenever present; a course gives a fixed list instead. With
 * neither, the adapter gets an empty stream.
 */
package app.contentdetails

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import com.meltatix.model.Content

class ContentDetailsSimilarLoader(
    private val viewModel: ContentDetailsFragment,
    private val state: ContentDetailsState
) {
    suspend operator fun invoke() {
        val adapter = viewModel.miniAdapter.value

        // Similar contents win; otherwise the detail item followed by the current module's contents.
        val convert = { inputState: ContentDetailsState ->
            inputState.similar?.let {
                // Every item in similar must be a Content or the cast throws; the header separator
                // is only added where before is null, that is at the head, once paging has fully
                // loaded that end.
                it.map { converter ->
                    SimilarContent(converter as Content)
                }.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, _ ->
                    if (before == null) ContentDetailsTopLayout(inputState.contentDetail, inputState.isLike, true, null, null) else null
                }
            } ?: inputState.course?.let { course ->
                val module = inputState.currentModule
                // A missing module or a null contents list gives no selections, so the list holds
                // only the detail item.
                val contents = module?.contents
                val selections =
                    if (module != null && contents != null) {
                        contents.map { content -> ContentSelection(content, course, module) }
                    } else {
                        emptyList()
                    }

                val child = ContentDetailItem(
                    detail = inputState.contentDetail,
                    isLike = inputState.isLike,
                    isCurrentHeader = false,
                    course = course,
                    module = module
                )
                // The detail item always comes first, e.g. a module with 3 contents gives 4 items:
                // the detail, then 3 selections.
                val details = listOf(child) + selections
                // PagingData.from makes a fixed stream that never loads more pages.
                PagingData.from(details)
            } ?: PagingData.empty()
        }
        // The state is read once, when this runs, so a newer state needs another call; submitData
        // suspends while the stream is in use.
        adapter.submitData(convert(state))
    }
}
