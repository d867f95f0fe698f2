/*
 * Emits the query as a ShowRedeem event on the view model's events.
 */
package app.main.events

import com.meltatix.features.main.MainViewModel

internal suspend fun queryEmitCoroutine(viewModel: MainViewModel, query: String) {
    viewModel.events.emit(ShowRedeem(query))
}
