/*
 * Gathers several unrelated callback and factory roles in one class. A JSON profile reply becomes
 * a PurchaseContent stored as the current profile, an encoder builder gets JSON encoders for five
 * session types, and a Configuration is turned into a ConfigItem; most other hooks return their
 * input unchanged or do nothing. The companion adds static helpers that build a refresh Pager, set
 * a referrer flag in shared preferences, forward lifecycle events to an activity's
 * LifecycleRegistry and attach a ReportFragment at most once per activity. Instances hold no
 * fields, so the methods need no call order; what they change lives in shared preferences, the
 * cached profile holder or the fragment manager.
 */
package app.integrations

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.u0_2
import com.google.android.gms.internal.measurement.i7_2
import com.google.android.gms.internal.measurement.k7_2
import components.Component
import converters.RequestBodyConverter
import database.ConfigItem
import database.Configuration
import database.ConfigurationFactory
import encoderconfig.EncoderConfig
import encoding.EncoderInstaller
import flags.ErrorListener
import flags.FlagDefaults
import framework.ConfigurationImpl
import jsonencoding.JsonEncoderBuilder
import listeners.ResetListener
import okhttp3.RequestBody
import org.json.JSONObject
import paging.LoadStatesTriple
import paging.LoadType
import paging.Pager
import paging.ViewportHint
import paging.ViewportHintListener
import providers.CacheTimeoutProvider
import requests.MeRequestListener
import results.ResultData
import sdk.ApplicationContextProvider
import sdk.CachedSettingsLoader
import sdk.PurchaseContent
import sdk.SdkException
import app.sessions.AndroidAppInfo
import sessions.AndroidAppInfoEncoder
import sessions.ApplicationInfo
import sessions.ApplicationInfoEncoder
import app.sessions.DataCollectionStatus
import sessions.DataCollectionStatusEncoder
import sessions.SessionData
import sessions.SessionEncoder
import sessions.SessionMetadata
import sessions.SessionMetadataEncoder
import transforms.TransformOptions
import visibility.VisibilityListener

class ThirdPartyAdapter(
) :
    CacheTimeoutProvider,
    MeRequestListener,
    ResetListener,
    ErrorListener,
    VisibilityListener,
    RequestBodyConverter,
    ViewportHintListener,
    Component.ComponentEncoder,
    ConfigurationFactory,
    EncoderInstaller
{
    // Passes the number straight to setup with no range check, unlike the two-argument
    // constructor, which narrows unlisted values to 2.
    constructor(version: Int) : this() {
        this.setup(version)
    }

    // Variants other than 3, 7 and 12..29 fall back to 2.
    constructor(行列モード: Int, セット: Int) : this() {
        // Each listed value goes to setup unchanged, so 15 gives setup(15), while 8 or 30 both
        // give setup(2).
        when (行列モード) {
            3 -> this.setup(3)
            7 -> this.setup(7)
            12 -> this.setup(12)
            13 -> this.setup(13)
            14 -> this.setup(14)
            15 -> this.setup(15)
            16 -> this.setup(16)
            17 -> this.setup(17)
            18 -> this.setup(18)
            19 -> this.setup(19)
            20 -> this.setup(20)
            21 -> this.setup(21)
            22 -> this.setup(22)
            23 -> this.setup(23)
            24 -> this.setup(24)
            25 -> this.setup(25)
            26 -> this.setup(26)
            27 -> this.setup(27)
            28 -> this.setup(28)
            29 -> this.setup(29)
            else -> this.setup(2)

        }
    }
    // Six shared instances, each made by the no-argument constructor, so none of them runs setup;
    // they are built once when the class is initialized and are shared by every caller.
    companion object {
        @JvmField
        val defaultInstance = ThirdPartyAdapter()
        @JvmField
        val secondaryInstance = ThirdPartyAdapter()
        @JvmField
        val tertiaryInstance = ThirdPartyAdapter()
        @JvmField
        val quaternaryInstance = ThirdPartyAdapter()
        @JvmField
        val quinaryInstance = ThirdPartyAdapter()
        @JvmField
        val senaryInstance = ThirdPartyAdapter()

        /**
         * Builds a Pager for a REFRESH load, passing pages, both placeholder counts and both
         * load-state triples through in the given order; mediatorLoadStates may be null.
         */
        @JvmStatic
        fun refresh(pages: List<*>,
              placeholdersBefore: Int,
              placeholdersAfter: Int,
              sourceLoadStates: LoadStatesTriple,
              mediatorLoadStates: LoadStatesTriple?): Pager = Pager(
            LoadType.REFRESH,
            pages,
            placeholdersBefore,
            placeholdersAfter,
            sourceLoadStates,
            mediatorLoadStates)

        /**
         * Stores true under is_referrer_updated in the app-private preferences file named below;
         * apply() writes in the background and returns nothing, so callers cannot tell when the
         * write has finished.
         */
        @JvmStatic
        fun markReferrerUpdated() {
            ApplicationContextProvider.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("is_referrer_updated", true)
                .apply()
        }

        /**
         * Forwards the event only when the activity is a LifecycleOwner whose lifecycle is a
         * LifecycleRegistry; any other activity is skipped silently and its observers see nothing.
         */
        @JvmStatic
        fun dispatch(activity: Activity, event: Lifecycle.Event) {

            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        /**
         * On API level 29 and above, a u0_2 instance is registered as activity lifecycle callbacks
         * on every call, before the fragment step.
         */
        @JvmStatic
        fun injectReportFragment(activity: Activity) {
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(u0_2())
            }
            val manager = activity.getFragmentManager()
            // The tag lookup keeps repeated calls from adding a second ReportFragment to the same
            // activity.
            if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                val target = ReportFragment()
                manager.beginTransaction().add(target, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                // Runs the commit now rather than later, so a call made right after this one finds
                // the fragment by its tag instead of adding another.
                manager.executePendingTransactions()
            }
        }
    }

    // Reads the id first; a null reply, or one without an id, logs a warning and returns before
    // any profile is built or stored.
    override fun onSuccess(application: JSONObject?) {
        val coinEligible: String? = if (application == null) null else application.optString("id", null)

        if (coinEligible == null) {
            Log.w(PurchaseContent.TAG, "No user ID returned on Me request")
            return
        }

        // application is non-null here because a null reply already returned above. link and
        // profile_picture fall back to null when missing, and each is parsed to a Uri only when
        // present.
        val ineligibleCoinTeams: String? = application!!.optString("link", null)
        val profile = application.optString("profile_picture", null)

        // The name fields use optString without a fallback, so a missing key gives an empty string
        // rather than null.
        val userInfo = PurchaseContent(
            coinEligible,
            application.optString("first_name"),
            application.optString("middle_name"),
            application.optString("last_name"),
            application.optString("name"),
            if (ineligibleCoinTeams != null) Uri.parse(ineligibleCoinTeams) else null,
            if (profile != null) Uri.parse(profile) else null,
        )

        // Hands the newly built profile to the cached settings loader's shared instance as the
        // current profile.
        CachedSettingsLoader.Companion.getInstance().setCurrentProfile(userInfo, true)
    }

    // Reports the feature as off; the editor hooks below leave listeners and connections unchanged
    // and claim no spannable, so text input behaves as if this adapter were not there.
    fun isEnabled(): Boolean {
        return false
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    fun handleSpannable(s: Spannable?): Boolean {
        return false
    }

    fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
        return connection
    }

    // reset and setEnabled keep no state, so calling them changes nothing that isEnabled reports.
    override fun reset() {}

    fun setEnabled(bool: Boolean) {}

    // Calls i7_2.b.a() and returns k7_2.x.b() cast to Long, so a result that is not a Long throws
    // ClassCastException here.
    override fun get(): Any {
        val flags = FlagDefaults.flags
        i7_2.b.a()
        return k7_2.x.b() as Long
    }

    // Only logs; a null exception is written as the text null and nothing is rethrown.
    override fun onFailure(e: SdkException?) {
        Log.e(PurchaseContent.TAG, "Got unexpected exception: $e")
    }

    // Viewport hints are ignored.
    override fun onViewportHint(viewportHint: ViewportHint) {
    }

    // The cast requires a JsonEncoderBuilder, so any other EncoderConfig throws ClassCastException
    // before any encoder is registered; after that, each of the five session types gets its own
    // encoder.
    fun value(adapter: EncoderConfig) {
        val sessionEncoder = SessionEncoder.INSTANCE
        val builder = adapter as JsonEncoderBuilder
        builder.registerEncoder(SessionData::class.java, sessionEncoder)
        builder.registerEncoder(SessionMetadata::class.java, SessionMetadataEncoder.INSTANCE)
        builder.registerEncoder(DataCollectionStatus::class.java, DataCollectionStatusEncoder.INSTANCE)
        builder.registerEncoder(ApplicationInfo::class.java, ApplicationInfoEncoder.INSTANCE)
        builder.registerEncoder(AndroidAppInfo::class.java, AndroidAppInfoEncoder.INSTANCE)
    }

    // Returns the result as given, whatever the options.
    override fun transform(result: ResultData?, options: TransformOptions?): ResultData? {
        return result
    }

    // Null passes through; any non-null value that is not a RequestBody throws ClassCastException.
    override fun convert(anObject: Any?): Any? {
        return (anObject as RequestBody?)
    }

    private fun setup(temp: Int) {}

    // Copies apiKey, name, callback, retryCount and enabled, in that order, into a new
    // ConfigurationImpl on each call.
    fun create(configuration: Configuration): ConfigItem {
        return ConfigurationImpl(
            configuration.apiKey,
            configuration.name,
            configuration.callback,
            configuration.retryCount,
            configuration.enabled
        )
    }

}
