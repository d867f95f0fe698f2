package app.main.events

import com.meltatix.features.main.MainViewModel

/**
 * Course code and source travel as a ShowCourseDetails event; emit may suspend the caller.
 */
internal suspend fun eventEmitCoroutine(viewModel: MainViewModel, courseCode: String?, source: String?) {
    viewModel.events.emit(ShowCourseDetails(courseCode, source))
}
