package app.main.events

import com.meltatix.features.main.MainViewModel

/**
 * Instructor code and source travel as a ShowInstructorDetails event; emit may suspend the caller.
 */
internal suspend fun clearEmitCoroutine(viewModel: MainViewModel, instructorCode: String?, source: String?) {
    viewModel.events.emit(ShowInstructorDetails(instructorCode, source))
}
