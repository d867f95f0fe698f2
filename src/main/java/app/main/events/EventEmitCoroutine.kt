package app.main.events

import com.meltatix.features.main.MainViewModel

/**
 * Title and message travel as a ShowCourseDetails event; emit may suspend the caller.
 */
internal suspend fun eventEmitCoroutine(viewModel: MainViewModel, title: String, message: String) {
    viewModel.events.emit(ShowCourseDetails(title, message))
}
