/*
 * Emits the given float value on the view model's content event stream.
 */
package app.main.events

import com.meltatix.features.main.MainViewModel

class EmitFloatValue(private val viewModel: MainViewModel, private val value: Float) {
    suspend operator fun invoke() = viewModel.contentEvents.emit(value)
}
