/*
 * Keeps a fixed set of nullable string values, such as tokens, identifiers, the backend and the
 * last quote, in the app's private SharedPreferences file named after the package. Each property
 * hands its reads and writes to a StringPreferenceDelegate bound to its own key. A read therefore
 * queries SharedPreferences every time, and a write goes through an edit block. Numeric-sounding
 * values such as the completed-process count are also stored as strings, so callers must convert
 * them.
 */
package app.preferences

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AppPreferences(context: Context) : PreferenceStore {
    /**
     * The delegates below receive prefs as a constructor argument, so this lazy value is evaluated
     * while the class is being built.
     */
    private val prefs by lazy { context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Declaration order matters here: prefs must be declared above any delegate that uses it.
     */
    override var processCompletedCount by StringPreferenceDelegate(prefs, KEY_PROCESS_COMPLETED_COUNT)

    override var lastOrderId by StringPreferenceDelegate(prefs, KEY_LAST_ORDER_ID)

    private var fcmToken by StringPreferenceDelegate(prefs, KEY_FCM_TOKEN)

    override var lastDeeplinkValue by StringPreferenceDelegate(prefs, KEY_LAST_DEEP_LINK_VALUE)

    override var uniqueId by StringPreferenceDelegate(prefs, KEY_UNIQUE_ID)

    override var accessToken by StringPreferenceDelegate(prefs, KEY_ACCESS_TOKEN)

    override var refreshToken by StringPreferenceDelegate(prefs, KEY_REFRESH_TOKEN)

    override var invitationKey by StringPreferenceDelegate(prefs, KEY_INVITATION_KEY)

    override var backend by StringPreferenceDelegate(prefs, KEY_BACKEND)

    override var lastQuoteText by StringPreferenceDelegate(prefs, KEY_LAST_QUOTE_TEXT)

    override var lastQuoteAuthor by StringPreferenceDelegate(prefs, KEY_LAST_QUOTE_AUTHOR)
    override var lastPurchaseToken by StringPreferenceDelegate(prefs, KEY_LAST_PURCHASE_TOKEN)

    companion object {
        // These strings are the on-disk key names, so renaming one leaves the value stored under
        // the old key unreachable.
        private const val KEY_PROCESS_COMPLETED_COUNT = "PREF_PROCESS_COMPLETED_COUNT"
        private const val KEY_LAST_ORDER_ID = "PREF_LAST_ORDER_ID"
        private const val KEY_FCM_TOKEN = "FCM_TOKEN"
        private const val KEY_LAST_DEEP_LINK_VALUE = "PREF_LAST_DEEP_LINK_VALUE"
        private const val KEY_UNIQUE_ID = "PREF_UNIQUE_ID"
        private const val KEY_ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val KEY_REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val KEY_INVITATION_KEY = "INVITATION_KEY"
        private const val KEY_BACKEND = "BACKEND"
        private const val KEY_LAST_QUOTE_TEXT = "LAST_QUOTE_TEXT"
        private const val KEY_LAST_QUOTE_AUTHOR = "LAST_QUOTE_AUTHOR"
        private const val KEY_LAST_PURCHASE_TOKEN = "PREF_LAST_PURCHASE_TOKEN"
    }

}
