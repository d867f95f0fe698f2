package app.core3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Base view model holding a loading flag and a stream of emitted keywords.
 */
abstract class KeywordViewModel : ViewModel() {

    /** Indicates whether the underlying data source is currently loading. */
    val loading = MutableStateFlow(false)

    /** Keywords emitted through [emitKeyword]. */
    val keywordEvents = MutableSharedFlow<String>()

    /**
     * Emits [keyword] (or an empty string when it is null) into [keywordEvents].
     */
    fun emitKeyword(keyword: String?) {
        // Launched so callers need no coroutine; with no subscribers and no replay, the keyword is
        // dropped.
        viewModelScope.launch {
            keywordEvents.emit(keyword.orEmpty())
        }
    }

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }
}
