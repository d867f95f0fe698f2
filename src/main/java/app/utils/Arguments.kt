package app.utils

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment argument under [key], or [default] when the fragment has no such argument.
 */
@Suppress("UNCHECKED_CAST")
fun <T> argument(key: String, default: T): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ -> (fragment.arguments?.get(key) as T?) ?: default }

/**
 * A fragment argument under [key], read once and kept. [kind] 0 requires it: a fragment without
 * arguments, or without this one, throws IllegalStateException. Any other kind gives null
 * instead.
 */
class ArgumentDelegate(private val key: String, private val kind: Int) {
    private var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (value == null) {
            val arguments = thisRef.arguments
            if (kind == 0) {
                checkNotNull(arguments) { "There are no fragment arguments!" }
                value = checkNotNull(arguments.get(key)) { "Argument not found by $key" }
            } else {
                value = arguments?.get(key)
            }
        }
        return value as T
    }
}
