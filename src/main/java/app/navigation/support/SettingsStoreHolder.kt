package app.navigation.support

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import preferences.PreferenceStore

/**
 * Holds the settings store's name, migrations producer, scope, lock and store instance.
 */
class SettingsStoreHolder(val produceMigrations: (Context) -> Any?, val scope: CoroutineScope) {
    /**
     * Volatile, so a store set on one thread is seen by readers on others.
     */
    @Volatile
    var instance: PreferenceStore? = null

    /**
     * Fixed for every holder; it names the store's file.
     */
    val storeName: String = "firebase_session_settings"

    val lock: Any = Any()
}
