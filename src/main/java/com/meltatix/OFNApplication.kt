package com.meltatix

import android.content.pm.PackageManager
import android.util.Log
import androidx.lifecycle.o0_2
import b5.v_2
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.measurement.g1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dordavel.channel.plugin.android.ChannelIO
import dagger.hilt.android.HiltAndroidApp
import app.di.HiltBaseApplication
import ea.g_2
import i3.t0_2
import i3.x_2
import javax.inject.Inject
import kotlin.jvm.internal.b0_2
import of.a_2
import of.c_2
import of.d_2
import app.preferences.PreferenceStore
import ub.p_2

@HiltAndroidApp
class OFNApplication : HiltBaseApplication() {
    @Inject lateinit var userDefaults: PreferenceStore
    @Inject lateinit var exoPlayer: v_2
    @Inject lateinit var activityLogger: g1_2

    override fun onCreate() {
        super.onCreate()
        val debugLog = d_2.a

        // Plant the debug tree and rebuild the tree array under the list's lock.
        val debugTree: c_2 = a_2()
        // Planting the shared log instance into its own list throws IllegalArgumentException.
        require(debugTree !== debugLog) { "Cannot plant Timber into itself." }
        val trees = d_2.b
        synchronized(trees) {
            trees.add(debugTree)
            // The array is replaced inside the same lock as the add, so it always matches the
            // list.
            d_2.c = trees.toTypedArray()
        }
        registerActivityLifecycleCallbacks(activityLogger)
        o0_2.s.h.a(ProcessLifecycleObserver(this))

        val accessToken = userDefaults.accessToken
        val refreshToken = userDefaults.refreshToken
        // This iterates the new array, so the tree planted above gets the tag too.
        for (tree in d_2.c) {
            tree.a.set("OFN")
        }
        debugLog.a(accessToken, refreshToken)

        b0_2.o().apply {
            application = this@OFNApplication

            // Look up or create the Mixpanel instance for this token and context.
            val instanceMap = p_2.k
            var mixpanel: p_2? = null
            synchronized(instanceMap) {
                val appContext = this@OFNApplication.applicationContext
                if (p_2.m == null) {
                    p_2.m = p_2.l.c(this@OFNApplication, "com.mixpanel.android.mpmetrics.ReferralInfo", null)
                }
                // Instances are cached per token, then per application context, so a second lookup
                // reuses the first instance.
                var instances = instanceMap["YOUR_MIXPANEL_TOKEN"]
                if (instances == null) {
                    instances = HashMap()
                    instanceMap["YOUR_MIXPANEL_TOKEN"] = instances
                }
                mixpanel = instances[appContext]
                if (mixpanel == null) {
                    var hasInternetPermission = false
                    val packageManager = appContext.packageManager
                    val packageName = appContext.packageName
                    // A null package manager or package name is treated as missing permission.
                    if (packageManager != null && packageName != null) {
                        if (packageManager.checkPermission("android.permission.INTERNET", packageName) != PackageManager.PERMISSION_GRANTED) {
                            g_2.F(
                                "MixpanelAPI.ConfigurationChecker",
                                "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!"
                            )
                            if (g_2.A(4)) {
                                Log.i(
                                    "MixpanelAPI.ConfigurationChecker",
                                    "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />"
                                )
                            }
                        } else {
                            hasInternetPermission = true
                        }
                    } else {
                        g_2.F(
                            "MixpanelAPI.ConfigurationChecker",
                            "Can't check configuration when using a Context with null packageManager or packageName"
                        )
                    }
                    // Without INTERNET permission nothing is created or cached, and mixpanel stays
                    // null.
                    if (hasInternetPermission) {
                        mixpanel = p_2(appContext, p_2.m)
                        p_2.h(this@OFNApplication, mixpanel)
                        instances[appContext] = mixpanel
                    }
                }
                // This runs on every path, even when no instance was created.
                p_2.b(this@OFNApplication)
            }
            // May be null when the permission check failed.
            channelClient = mixpanel

            val userSetting = t0_2.c
            userSetting.c = true
            userSetting.d = System.currentTimeMillis()
            if (t0_2.a.get()) {
                t0_2.g(userSetting)
            } else {
                t0_2.c()
            }
            x_2.r = true
            x_2.r = true

            s9.g_2.e(this@OFNApplication)
            // Firebase Analytics is created once, under the lock.
            if (w9.a_2.a == null) {
                synchronized(w9.a_2.b) {
                    if (w9.a_2.a == null) {
                        val firebaseApp = s9.g_2.b()
                        firebaseApp.a()
                        w9.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a)
                    }
                }
            }
            // Cannot throw: the block above always leaves the instance set.
            firebaseAnalytics = w9.a_2.a!!

            appsFlyer = AppsFlyerLib.getInstance()
            appsFlyer?.init("YOUR_APPSFLYER_DEV_KEY", null, this@OFNApplication)
            // The SDK holds back launch reporting until a customer user ID is supplied.
            appsFlyer?.waitForCustomerUserId(true)
            appsFlyer?.start(this@OFNApplication)

            if (isSupportedRegion()) {
                ChannelIO.initialize(this@OFNApplication)
            }

            val messaging = synchronized(FirebaseMessaging::class.java) {
                FirebaseMessaging.getInstance(s9.g_2.b())
            }
            val tokenSource = i8.j_2<String>()
            messaging.f.execute(e6.c_2(15, messaging, tokenSource))
            // The token arrives later on another thread, so the region check is repeated here.
            tokenSource.a.n { task ->
                if (!task.isSuccessful) {
                    // A failed token fetch is ignored, and no push token is registered.
                    return@n
                }
                if (isSupportedRegion()) {
                    ChannelIO.initPushToken(task.result)
                }
            }
        }
    }
}
