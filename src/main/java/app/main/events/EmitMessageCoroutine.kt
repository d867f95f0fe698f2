package app.main.events

import com.meltatix.features.main.MainViewModel

suspend fun emitMessageCoroutine(
    viewModel: MainViewModel,
    source: String?,
    contentCode: String?
) {
    val data = ShowSubscriptions(source, contentCode)
    // Wraps source and content code, either possibly null, in a ShowSubscriptions event.
    viewModel.events.emit(data)
}
