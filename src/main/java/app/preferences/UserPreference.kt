package app.preferences

import com.meltatix.model.Content
import com.meltatix.model.User
import com.meltatix.network.response.UserExtras

/**
 * The signed-in user as stored on the device, and the access and offer checks made on it.
 */
interface UserPreference {
    var user: User
    var extras: UserExtras

    fun canAccess(content: Content): Boolean
    fun hasIntroPrice(): Boolean
    fun hasTrialOffer24h(): Boolean
    fun isIntroPriceTrue(): Boolean
    fun isTrialOffer24hTrue(): Boolean
    fun isSubscribedOrTrialExpired(): Boolean
    fun getInterests(): Set<String>
    fun getPositions(): Set<String>
}
