/*
 * Holds the current user and extras as JSON in a private SharedPreferences file with a fixed name,
 * and derives access and offer checks from the stored user. Each check reads user again, which
 * deserializes the JSON on every call. When nothing is stored, reads yield User.EMPTY and
 * UserExtras.EMPTY.
 */
package app.preferences

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.meltatix.model.Content
import com.meltatix.model.User
import com.meltatix.network.response.UserExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class UserSession(
    context: Context,
    gson: Gson,
) : UserPreference {
    private val prefs by lazy { context.getSharedPreferences("com.meltatix", Context.MODE_PRIVATE) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val userStore = GsonPreferenceDelegate(prefs, gson, "user", User.EMPTY, User::class.java)
    private val extrasStore = GsonPreferenceDelegate(prefs, gson, "user.extras", UserExtras.EMPTY, UserExtras::class.java)

    override var user: User by userStore
    override var extras: UserExtras by extrasStore

    /**
     * Null flags count as false, so access is granted only when content is free or the
     * subscription is valid.
     */
    override fun canAccess(content: Content): Boolean {
        // content is provided for free
        if (content.isProvidedForFree == true) return true

        if (user.hasValidSubscription == true) {
            return true
        }

        return false
    }

    override fun hasIntroPrice(): Boolean {
        return !user.variants?.introPrice3d.isNullOrEmpty()
    }

    override fun hasTrialOffer24h(): Boolean {
        return !user.variants?.trialOffer24h.isNullOrEmpty()
    }

    /**
     * Only the exact string "true" counts. For example, "TRUE" or "1" return false.
     */
    override fun isIntroPriceTrue(): Boolean {
        val introPrice3d = user.variants?.introPrice3d
        return if (!introPrice3d.isNullOrEmpty()) {
            introPrice3d == "true"
        } else false
    }

    override fun isTrialOffer24hTrue(): Boolean {
        val trialOffer24h = user.variants?.trialOffer24h
        return if (!trialOffer24h.isNullOrEmpty()) {
            trialOffer24h == "true"
        } else false
    }

    /**
     * A valid subscription wins outright. Otherwise the expired flag must be exactly "true".
     */
    override fun isSubscribedOrTrialExpired(): Boolean {
        return if (user.hasValidSubscription == true) {
            true
        } else {
            val trialOffer24hExpired = user.variants?.trialOffer24hExpired
            if (trialOffer24hExpired.isNullOrEmpty()) {
                false
            } else {
                trialOffer24hExpired == "true"
            }
        }
    }

    /**
     * The stored value is a JSON array string. For ["a",3], each element's toString gives "\"a\""
     * and "3", and stripping quotes yields {"a","3"}. Anything other than an array makes the cast
     * throw.
     */
    override fun getInterests(): Set<String> {
        val userInterests = user.userInterests
        return if (!userInterests.isNullOrEmpty()) {
            (JsonParser.parseString(userInterests) as JsonArray).map {
                it.toString().replace("\"", "")
            }.toSet()
        } else {
            // Fall back to the interests stored in the profile
            user.profile?.interests?.map { it.id }?.filterNotNull()?.toSet() ?: emptySet()
        }
    }

    /**
     * With no stored positions, a single default position "0" is returned instead of an empty set.
     */
    override fun getPositions(): Set<String> {
        val userPositions = user.userPositions
        return if (!userPositions.isNullOrEmpty()) {
            (JsonParser.parseString(userPositions) as JsonArray).map {
                it.toString().replace("\"", "")
            }.toSet()
        } else {
            setOf("0")
        }
    }
}
