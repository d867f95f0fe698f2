package app.main.events

import com.meltatix.features.main.MainViewModel

/**
 * Title and message travel as a ShowInstructorDetails event; emit may suspend the caller.
 */
internal suspend fun clearEmitCoroutine(viewModel: MainViewModel, title: String, message: String) {
    viewModel.events.emit(ShowInstructorDetails(title, message))
}
