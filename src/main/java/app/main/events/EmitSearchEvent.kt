/*
 * When invoked, emits the SEARCH navigation event on the view model's event stream.
 */
package app.main.events

import com.meltatix.features.main.MainViewModel

class EmitSearchEvent(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(NavigationEvent.SEARCH)
    }
}
