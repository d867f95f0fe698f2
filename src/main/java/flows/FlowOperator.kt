package flows

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] with some values left out, by [kind] (the kinds app.core2.MappedFlow numbers the same
 * way): 25 leaves out blank texts, 26 empty lists; any other kind passes every value.
 */
class FlowOperator<T>(private val upstream: Flow<T>, private val kind: Int) : AbstractFlow<T>() {

    override suspend fun collectSafely(collector: FlowCollector<T>) {
        upstream.collect { value ->
            val keep = when (kind) {
                25 -> !(value as CharSequence?).isNullOrBlank()
                26 -> !(value as Collection<*>?).isNullOrEmpty()
                else -> true
            }
            if (keep) collector.emit(value)
        }
    }
}
