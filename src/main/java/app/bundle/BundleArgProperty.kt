package app.bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Delegate for one extra by key. When hostKind is 0 the owner must be an AppCompatActivity,
 * otherwise a Fragment, or the cast throws.
 */
internal class BundleArgProperty(private val key: String, private val hostKind: Int, private val defaultValue: Any?) {
    private var cachedValue: Any? = null

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any, property: KProperty<*>): T {
        when (hostKind) {
            // 0: read from the activity's intent extras; otherwise from the fragment's arguments
            0 -> {
                val activity = thisRef as AppCompatActivity
                // Only non-null lookups are cached, so a missing key is looked up again on each
                // read.
                cachedValue = cachedValue ?: activity.intent.extras?.get(key)
                return (cachedValue ?: defaultValue) as T
            }

            else -> {
                val fragment = thisRef as Fragment
                cachedValue = cachedValue ?: fragment.arguments?.get(key)

                return (cachedValue ?: defaultValue) as T
            }
        }
    }
}

/** The activity extra [key], or [defaultValue] when the intent has none. */
internal fun <T> bundleArgProperty(key: String, defaultValue: T) = BundleArgProperty(key, 0, defaultValue)
