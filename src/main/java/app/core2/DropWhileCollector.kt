package app.core2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal suspend fun <T> FileStore<T>.collectDropWhile(collector: FlowCollector<T?>) {
  // The state is read once, so the filter below compares each emission against this exact object.
  val currentState = state.value
  if (currentState !is StoreSuccess) {
    // A read is requested only when no value is loaded yet.
    messages.send(ReadMessage(currentState))
  }
  // Skip the state that was current when collection started until it is replaced. A final state is
  // never replaced, so it is not skipped.
  collector.emitAll(
    state.dropWhile { currentState !is StoreSuccess && currentState !is FinalState && it === currentState }
      .map { (it as StoreSuccess<T?>).value }
  )
}
