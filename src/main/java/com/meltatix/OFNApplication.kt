/*
 * Sets up the process at startup. After Hilt fills the injected fields, it plants a debug logger
 * and registers the activity and process lifecycle observers. It then gives the shared
 * AnalyticsTracker its SDK clients. The push-token step finishes asynchronously after onCreate
 * returns, and both chat steps run only when isSupportedRegion() passes.
 */
package com.meltatix

import analytics.AnalyticsTracker
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.HiltBaseApplication
import app.preferences.PreferenceStore
import com.appsflyer.AppsFlyerLib
import com.dordavel.channel.plugin.android.ChannelIO
import com.facebook.FacebookSdk
import com.google.android.exoplayer2.ExoPlayer
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class OFNApplication : HiltBaseApplication() {
    @Inject lateinit var userDefaults: PreferenceStore
    @Inject lateinit var exoPlayer: ExoPlayer
    @Inject lateinit var activityLogger: ActivityLogger

    override fun onCreate() {
        // This must run first, because Hilt injects the @Inject fields here; reading userDefaults
        // or activityLogger before it would throw an uninitialized lateinit error.
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        registerActivityLifecycleCallbacks(activityLogger)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver(this))

        val accessToken = userDefaults.accessToken
        val refreshToken = userDefaults.refreshToken
        // Only the presence of each token is logged as a boolean, so token values never reach the
        // log.
        Timber.tag("OFN").d("Tokens present: access=%b, refresh=%b", accessToken != null, refreshToken != null)

        AnalyticsTracker.shared.apply {
            application = this@OFNApplication

            channelClient = MixpanelAPI.getInstance(this@OFNApplication, "YOUR_MIXPANEL_TOKEN", false)

            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()

            FirebaseApp.initializeApp(this@OFNApplication)
            firebaseAnalytics = FirebaseAnalytics.getInstance(this@OFNApplication)

            appsFlyer = AppsFlyerLib.getInstance()
            appsFlyer?.init("YOUR_APPSFLYER_DEV_KEY", null, this@OFNApplication)
            // This makes the AppsFlyer SDK hold back its launch reporting until a customer user ID
            // is set elsewhere.
            appsFlyer?.waitForCustomerUserId(true)
            appsFlyer?.start(this@OFNApplication)

            if (isSupportedRegion()) {
                ChannelIO.initialize(this@OFNApplication)
            }

            // The token arrives later through this listener, so a failed fetch simply skips push
            // registration, and the region is checked again at that point.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                if (isSupportedRegion()) {
                    ChannelIO.initPushToken(task.result)
                }
            }
        }
    }
}
