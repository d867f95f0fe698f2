/*
 * A property delegate that maps one nullable string property directly onto a single
 * SharedPreferences key.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.reflect.KProperty

class StringPreferenceDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
) {
    private val defaultValue: String? = null
    private val onChanged: (() -> Unit)? = null

    /**
     * Returns null when the key has never been written or has been removed.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): String? =
        preferences.getString(key, defaultValue)

    /**
     * Because thisRef is typed AppPreferences, this delegate can back writable properties only in
     * that class. Writing null removes the key.
     */
    operator fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: String?) {
        preferences.edit {
            putString(key, value)
            onChanged?.invoke()
        }
    }

}
