/*
 * Emits a ShowContentDetails event carrying the content, course and module codes, landscape flag
 * and source; emit may suspend the caller.
 */
package app.main.events

import com.meltatix.features.main.MainViewModel

internal suspend fun modelEmitCoroutine(
    viewModel: MainViewModel,
    contentCode: String,
    courseCode: String?,
    moduleCode: String?,
    isLandscape: Boolean,
    source: String?
) {
    viewModel.events.emit(ShowContentDetails(contentCode, courseCode, moduleCode, isLandscape, source))
}
