package app.main.events

import com.meltatix.features.main.MainViewModel

suspend fun emitMessageCoroutine(
    viewModel: MainViewModel,
    title: String?,
    message: String?
) {
    val data = ShowSubscriptions(title, message)
    // Wraps title and message, either possibly null, in a ShowSubscriptions event.
    viewModel.events.emit(data)
}
