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

    operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        when (hostKind) {
            // 0: read from the activity's intent extras; otherwise from the fragment's arguments
            0 -> {
                val activity = thisRef as AppCompatActivity
                // Only non-null lookups are cached, so a missing key is looked up again on each
                // read.
                cachedValue = cachedValue ?: activity.intent.extras?.get(key)
                return cachedValue ?: defaultValue
            }

            else -> {
                val fragment = thisRef as Fragment
                cachedValue = cachedValue ?: fragment.arguments?.get(key)

                return cachedValue ?: defaultValue
            }
        }
    }
}
