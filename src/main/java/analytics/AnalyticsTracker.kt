/*
 * Sends analytics events and user identity to Mixpanel, AppsFlyer, Firebase Analytics, Crashlytics
 * and the ChannelIO chat plugin from one place. logEvent flattens typed and free-form parameters
 * into one map and sends it to Mixpanel and AppsFlyer. identifyUser pushes one user's id and
 * profile to every backend, then boots or updates ChannelIO, but only where isSupportedRegion
 * allows it. The application, the SDK clients and firebaseAnalytics must be assigned before
 * identifyUser runs. The companion holds the shared instance and the ChannelIO helpers, which do
 * nothing until ChannelIO has booted.
 */
package analytics

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.meltatix.model.User
import com.meltatix.network.response.UserExtras
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.model.Profile
import com.dordavel.channel.plugin.android.open.model.UserData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import com.mixpanel.android.mpmetrics.MixpanelAPI

class AnalyticsTracker {
    /**
     * Nullable clients are reached through safe calls, so an unset client silently skips that
     * backend.
     */
    var channelClient: MixpanelAPI? = null
    var appsFlyer: AppsFlyerLib? = null
    var application: Application? = null
    /**
     * Read by identifyUser without a check, so it must be assigned before the first call with a
     * user id.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Stays empty until identifyUser gets a user with an id; the reset branch does not clear it.
     */
    val userIdState = MutableStateFlow<String>("")
    val userPhoneState = MutableStateFlow<String>("")

    /**
     * Read only by isSupportedRegion and compared against the uppercased locale country.
     */
    private val africanCountryCodes = listOf(
        "DZ",  // Algeria
        "AO",  // Angola
        "BJ",  // Benin
        "BW",  // Botswana
        "BF",  // Burkina Faso
        "BI",  // Burundi
        "CM",  // Cameroon
        "CV",  // Cape Verde
        "CF",  // Central African Republic
        "TD",  // Chad
        "KM",  // Comoros
        "CG",  // Congo
        "CD",  // Dem. Republic of the Congo
        "CI",  // Ivory Coast
        "DJ",  // Djibouti
        "EG",  // Egypt
        "GQ",  // Equatorial Guinea
        "ER",  // Eritrea
        "ET",  // Ethiopia
        "GA",  // Gabon
        "GM",  // Gambia
        "GH",  // Ghana
        "GN",  // Guinea
        "GW",  // Guinea-Bissau
        "KE",  // Kenya
        "LS",  // Lesotho
        "LR",  // Liberia
        "LY",  // Libya
        "MG",  // Madagascar
        "ML",  // Mali
        "MW",  // Malawi
        "MR",  // Mauritania
        "MU",  // Mauritius
        "YT",  // Mayotte
        "MA",  // Morocco
        "MZ",  // Mozambique
        "NA",  // Namibia
        "NE",  // Niger
        "NG",  // Nigeria
        "RE",  // Réunion
        "RW",  // Rwanda
        "ST",  // São Tomé and Príncipe
        "SN",  // Senegal
        "SC",  // Seychelles
        "SL",  // Sierra Leone
        "SO",  // Somalia
        "ZA",  // South Africa
        "SS",  // South Sudan
        "SD",  // Sudan
        "SZ",  // Eswatini (Swaziland)
        "TZ",  // Tanzania
        "TG",  // Togo
        "TN",  // Tunisia
        "UG",  // Uganda
        "EH",  // Western Sahara
        "ZM",  // Zambia
        "ZW"   // Zimbabwe
    )

    /**
     * A device counts as unsupported only when both signals agree. Locale "NG" with zone
     * "Africa/Lagos" gives false, while "NG" with "Europe/London" gives true.
     */
    fun isSupportedRegion(): Boolean {
        val phoneCountryCode = Locale.getDefault().country
        val userCity = TimeZone.getDefault().id.lowercase()

        if (africanCountryCodes.contains(phoneCountryCode.uppercase()) && userCity.contains("africa")) {
            return false
        }

        return true
    }

    /**
     * Typed params are stringified and keyed by rawVale, with null values dropped.
     * additionalParams are added afterwards and keep their own types, so on a shared key they
     * override a typed param.
     */
    fun logEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?> = hashMapOf(), additionalParams: Map<String, Any?> = hashMapOf()) {
        try {
            val mapParams = hashMapOf<String, Any?>()

            for (entry in params) {
                val key = entry.key
                val value = entry.value // This can be null

                if (value != null) {
                    mapParams[key.rawVale] = value.toString()
                }
            }

            mapParams.putAll(additionalParams)

            val gson = Gson()
            // The map is round-tripped through Gson because Mixpanel's track takes a JSONObject,
            // not a Map.
            val json = gson.toJson(mapParams)

            val chanelIOParams = JSONObject(json)

            channelClient?.track(event.rawVale, chanelIOParams)

            // AppsFlyer
            val afTagValues: MutableMap<String, Any?> = mutableMapOf()
            afTagValues.putAll(mapParams)

            // AppsFlyer needs a context, so the event is skipped for AppsFlyer when application is
            // unset.
            this.application?.let {
                appsFlyer?.logEvent(
                    it,
                    event.rawVale,
                    afTagValues.toMap()
                )
            }

        } catch (e: JSONException) {
            System.err.println("Invalid JSON")
            e.printStackTrace()
        }
    }

    /**
     * Records the failure as an ErrorEncountered event, with the screen's and the error's rawValue
     * as its two typed params.
     */
    fun logError(errorType: StartupScreen, errorName: AuthError, additionalParams: Map<String, Any?>) {
        val eventParams = hashMapOf<AnalyticsParam, Any?>(
            AnalyticsParam.ErrorType to errorType.rawValue,
            AnalyticsParam.ErrorName to errorName.rawValue
        )
        logEvent(AnalyticsEvent.ErrorEncountered, eventParams, additionalParams)
    }

    fun identifyUser(user: User?, extraInfo: UserExtras? = null) {
        // The email is set on the Mixpanel profile before the id check, so it is written even when
        // the user has no id.
        user?.let {
            it.email?.let { email ->
                channelClient?.people?.set("Email", email)
            }
        }

        val id = user?.id
        // Mixpanel's reset clears the stored identity, and flush sends queued events right away.
        if (user == null || id == null) {
            // no user id: clear the stored identity and re-identify with the current distinct id
            channelClient?.let { client ->
                client.reset()
                client.flush()
            }
        } else {
            // The main screen registers these with the server (chat identifier, device).
            userIdState.value = id
            userPhoneState.value = user.phoneNumber ?: ""

            // firebase
            firebaseAnalytics.setUserId(id)

            //google
            FirebaseCrashlytics.getInstance().setCustomKey("user_id", id)
            // Crashlytics gets the id both as a custom key and as its user id.
            FirebaseCrashlytics.getInstance().setUserId(id)

            // appsflyer
            appsFlyer?.setCustomerUserId(id)

            // Mixpanel identify must run before the people properties below so they attach to this
            // id.
            channelClient?.identify(id, true)
            channelClient?.people?.set("\$user_id", id)
            // Missing string fields are stored as "nil", so the profile shows that text rather
            // than an unset property.
            channelClient?.people?.set("Username", user.username ?: "nil")
            val hasValidSubscription = user.hasValidSubscription ?: false
            channelClient?.people?.set("Playable", hasValidSubscription)

            user.email?.let { email ->
                channelClient?.people?.set("\$email", email)
            }

            extraInfo?.let {
                channelClient?.people?.set("Role", it.role ?: "nil")
                channelClient?.people?.set("Goal", it.goal ?: "nil")
                channelClient?.people?.set("Position", it.position ?: "nil")
                channelClient?.people?.set("Year of Birth", it.yearOfBirth ?: "nil")
                channelClient?.people?.set("Interests", it.interests ?: "nil")
                // A missing interest count is stored as 0, and the subscription fields below fall
                // back to "free".
                channelClient?.people?.set("Number of Interests", it.numberOfInterests ?: 0)

                channelClient?.people?.set("Subscription Plan Type", it.subscriptionPlanType ?: "free")
                channelClient?.people?.set("Subscription User Type", it.subscriptionUserType ?: "free")
            }

            // Each experiment property is written only when its variant is present; a null variant
            // leaves any earlier value in place.
            user.variants?.trialOffer24h?.let { trialOffer24hValue ->
                channelClient?.people?.set("Experiment ${OfferType.TrialOffer24h}", trialOffer24hValue)
            }

            user.variants?.introPrice3d?.let { introPrice3d ->
                channelClient?.people?.set("Experiment ${OfferType.IntroPrice3d}", introPrice3d)
            }

            // An empty phone number counts the same as a missing one here.
            val isVerified = !user.phoneNumber.isNullOrEmpty()
            channelClient?.people?.set("Did Phone Verified", isVerified)


            // In an unsupported region ChannelIO is never booted or updated, and every companion
            // helper returns early there.
            if (isSupportedRegion()) {
                // The boot callback runs the profile sync and tags only after boot; if already
                // booted they run at once.
                if (!ChannelIO.isBooted()) {
                    val profile = Profile.create().setName(user.channeltalk_username)
                        .setEmail(user.email)
                        .setMobileNumber(user.phoneNumber)
                        .setProperty("user_id", user.id)
                        .setProperty("role", user.userRole?.text)
                        .setProperty("year_of_birth", extraInfo?.yearOfBirth)
                        .setProperty("goal", extraInfo?.goal)
                    val bootConfig = BootConfig.create("YOUR_CHANNEL_PLUGIN_KEY")
                        .setMemberId(user.code)
                        .setProfile(profile)

                    ChannelIO.boot(bootConfig) { _, _ ->
                        updateChannelUser(user, extraInfo)
                        addUserPositionTags(user)
                    }
                } else {
                    updateChannelUser(user, extraInfo)
                    addUserPositionTags(user)
                }
            }
        }
    }

    companion object {
        /**
         * Lazily created process-wide instance, built on first access.
         */
        val shared: AnalyticsTracker by lazy { AnalyticsTracker() }

        /**
         * Events sent before ChannelIO has booted are dropped, not queued.
         */
        fun trackEvent(eventName: String) {
            if(ChannelIO.isBooted()) {
                ChannelIO.track(eventName)
            }
        }

        /**
         * Billing state appears only as a Crashlytics custom key, keyed by the enum's rawVale.
         */
        fun setUserProperty(key: BillingStateKey, value: String) {
            FirebaseCrashlytics.getInstance().setCustomKey(key.rawVale, value)
        }

        /**
         * Sends the full profile map on each call, including null entries, with the same "free"
         * and false defaults that identifyUser uses for Mixpanel.
         */
        private fun updateChannelUser(user: User?, extras: UserExtras? = null) {
            if(!ChannelIO.isBooted()) return

            val profileMap = mapOf(
                "mobileNumber" to user?.phoneNumber,
                "email" to user?.email,
                "username" to user?.username,
                "name" to user?.channeltalk_username,
                "role" to extras?.role,
                "year_of_birth" to extras?.yearOfBirth,
                "interests" to extras?.interests,
                "goal" to extras?.goal,
                // Subscription fields:
                "subscription_plan_type" to (extras?.subscriptionPlanType ?: "free"),
                "subscription_user_type" to (extras?.subscriptionUserType ?: "free"),
                "playable" to (user?.hasValidSubscription ?: false)
            )

            val userData = UserData.Builder().apply {
                setProfileMap(profileMap)
            }.build()

            // The update callback is ignored, so a failed update goes unreported.
            ChannelIO.updateUser(userData) { _, _ -> }
        }


        private fun addUserPositionTags(currentUser: User?) {
            if(!ChannelIO.isBooted()) return

            // Nothing is tagged when the user has no positions.
            val userPositions = currentUser?.userPositions ?: return

            // Keys are strings because each array element is read with getString.
            val indexToString = mapOf(
                "0" to "LWF",
                "1" to "CF",
                "2" to "RWF",
                "3" to "AMF",
                "4" to "CMF",
                "5" to "DMF",
                "6" to "LB",
                "7" to "CB0",
                "8" to "CB1",
                "9" to "RB",
                "10" to "GK"
            )

            // A malformed value makes JSONArray throw JSONException, which is not caught here.
            val userPositionsArray = JSONArray(userPositions)
            val tags = mutableListOf<String>()
            // Indices missing from the map are dropped; the elements "1", "10" and "12" give the
            // tags CF and GK.
            val userPositionIndexStrings = (0 until userPositionsArray.length()).map { userPositionsArray.getString(it) }
            userPositionIndexStrings.toList()
                .mapNotNull { index -> indexToString[index] }
                .forEach { position -> tags.add(position) }

            // Passes null as the callback, so the result of adding the tags is not observed.
            ChannelIO.addTags(tags.toList(), null)
        }
    }
}
