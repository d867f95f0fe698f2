package app.search

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bundle.BundleArgProperty
import app.content.SpacingItemDecoration
import app.databinding.QuestionTagBaseBinding
import app.databinding.SearchFragmentBinding
import com.meltatix.features.main.MainViewModel
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The search history list, under the name the search screen's code uses for it. */
val SearchFragmentBinding.resultList: RecyclerView
    get() = rvSearchHistory

/** The search input, under its second name. */
val SearchFragmentBinding.searchInput: EditText
    get() = etSearch

/** The spacing decorations of the search lists (styles 0 and 3 of SpacingItemDecoration). */
typealias SearchItemDecoration = SpacingItemDecoration
typealias SpacingDecoration = SpacingItemDecoration

/**
 * The text after each change the user makes. The text already there when collection starts is not
 * emitted, so a screen opening with an empty field is not treated as a cleared query.
 */
fun EditText.textChanges(): Flow<CharSequence> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            trySend(s?.toString().orEmpty())
        }
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}

/** A fragment argument read through [BundleArgProperty], typed as its [default]. */
@Suppress("UNCHECKED_CAST")
fun <T> bundleArg(key: String, default: T): ReadOnlyProperty<Any, T> {
    val property = BundleArgProperty(key, 1, default)
    return ReadOnlyProperty { thisRef, kProperty -> property.getValue(thisRef, kProperty) as T }
}

/** Opens a content found by search, without the access check (the caller made it). */
fun MainViewModel.fetchContentDefault(code: String, analyticScreenName: String) =
    fetchContent(false, code, null, null, analyticScreenName)

/** A question tag row's text, under the name the search feeds use for it. */
val QuestionTagBaseBinding.itemText: TextView
    get() = questionTagText
