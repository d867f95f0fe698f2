/*
 * When invoked, emits a ShowAlert event built from the nullable code and source on the view
 * model's event stream.
 */
package app.main.events

import com.meltatix.features.main.MainViewModel

class EmitShowContentDetails(private val viewModel: MainViewModel, private val code: String?, private val source: String?) {
	suspend operator fun invoke() {
		viewModel.events.emit(ShowAlert(code, source))
	}
}
