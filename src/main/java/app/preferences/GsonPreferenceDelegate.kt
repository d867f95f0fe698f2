/*
 * A property delegate that stores one value of type T as a JSON string under a single
 * SharedPreferences key, using Gson in both directions.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import kotlin.reflect.KProperty

class GsonPreferenceDelegate<T>(
    private val preferences: SharedPreferences,
    private val gson: Gson,
    private val key: String,
    private val defaultValue: T,
    private val type: Class<T>,
) {
    private val onChanged: (() -> Unit)? = null

    /**
     * A missing key yields defaultValue. A stored JSON null makes fromJson return null, which also
     * falls through to defaultValue. Malformed JSON makes Gson throw.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        return preferences.getString(key, null)?.let {
            gson.fromJson(it, type)
        } ?: defaultValue
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // The explicit type makes serialization use T's declared class rather than the runtime
        // class of value.
        val json = gson.toJson(value, type)
        // The core-ktx edit helper applies asynchronously by default, so the write is not
        // guaranteed to be on disk when this returns.
        preferences.edit {
            putString(key, json)
            onChanged?.invoke()
        }
    }
}
