package com.meltatix.features.deeplink

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.auth.l_2
import com.meltatix.features.login.LoginActivity
import com.meltatix.model.User
import dagger.hilt.android.AndroidEntryPoint
import f2.f_2
import f2.h_2
import f2.i_2
import f2.j_2
import f2.m_2
import f2.o_2
import f2.r_2
import java.util.ArrayList
import javax.inject.Inject
import logging.Logger
import oe.a0_2
import oe.n_2
import oe.x_2
import app.preferences.UserPreference
import deeplink.RouteMatcher

@AndroidEntryPoint
class DeepLinkActivity : AppCompatActivity() {

    @Inject
    lateinit var userPreference: UserPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deepLink: String? = intent.dataString
        if (deepLink == null) {
            return
        }

        // From here on the activity always ends by calling finish(), in both branches below.
        Logger.log("--- DeepLinkActivity deepLink: $deepLink")

        val deepLinkDelegate = f_2(n_2.b(RouteMatcher()))

        // check if login
        val currentUser = userPreference.user
        // A logged-out user goes to login and the link is not dispatched.
        if (currentUser == User.EMPTY) {
            // go to start screen
            val startScreenIntent = Intent(this, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            startActivity(startScreenIntent)

        } else {

            // get intent data
            val intent = intent
            val uri = intent.data
            val matchedTarget: o_2? = if (uri == null) {
                null
            } else {
                val deepLinkUri = r_2.f(uri.toString(), false)
                val matches = ArrayList<m_2>()
                // Every registry is tried; a null parsed URI yields no match from any of them.
                for (registry in deepLinkDelegate.a as List<RouteMatcher>) {
                    val pathSegmentReplacements = deepLinkDelegate.e
                    val match = if (deepLinkUri == null) {
                        null
                    } else {
                        registry.b.f(deepLinkUri, l_2(deepLinkUri).d, a0_2.a, 0, 0, registry.b.a.size, pathSegmentReplacements)
                    }
                    if (match == null) {
                        continue
                    }
                    matches.add(match)
                }
                // pick the most concrete match
                val bestMatch: m_2? = when (matches.size) {
                    0 -> null
                    1 -> x_2.p(matches) as m_2
                    else -> {
                        // When a tie between the two leading candidates is found, it is only
                        // logged; the first one is still used.
                        val topMatches = x_2.E(x_2.B(matches), 2)
                        if ((x_2.p(topMatches) as m_2).c(x_2.v(topMatches) as m_2) == 0) {
                            Log.w("DeepLinkDelegate",
                                "More than one match with the same concreteness!! (" + x_2.p(topMatches) + ") vs. ("
                                    + x_2.v(topMatches) + ")")
                        }
                        x_2.p(topMatches) as m_2
                    }
                }
                deepLinkDelegate.b(this, intent, bestMatch)
            }
            // Without a URI, resolution still runs with no match so a result is always available
            // below.
            val parsedTarget = matchedTarget ?: deepLinkDelegate.b(this, intent, null)

            val wasDeepLinkHandled = parsedTarget.a
            val matchResult = parsedTarget.e
            if (wasDeepLinkHandled) {
                val target = matchResult?.a
                val methodResult = parsedTarget.f
                // For this target type a built task stack takes priority over a single intent.
                if (target is j_2) {
                    val taskStackBuilder = methodResult.b
                    if (taskStackBuilder != null) {
                        taskStackBuilder.e()
                    } else {
                        val parsedIntent = methodResult.a
                        if (parsedIntent != null) {
                            startActivity(parsedIntent)
                        }
                    }
                } else if (target is h_2) {
                    val parsedIntent = methodResult.a
                    if (parsedIntent != null) {
                        startActivity(parsedIntent)
                    }
                } else if (target is i_2) {
                    val handler = parsedTarget.h
                    // A missing handler means nothing is run, while the result is still broadcast
                    // below.
                    if (handler != null) {
                        handler.a.a()
                    }
                }
            }

            val wasDeappLinkHandledEternallySuccessful = parsedTarget.a
            var parsedTargetTemplate: String? = null
            if (matchResult != null) {
                parsedTargetTemplate = matchResult.a.i()
            }


            val localIntent = Intent().apply {
                action = "com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"
                // Empty strings stand in for a missing URI or template so receivers never read
                // null extras.
                putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", uri?.toString() ?: "")
                putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE", parsedTargetTemplate
                    ?: "")
                putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL",
                    wasDeappLinkHandledEternallySuccessful)
                // The error message is attached only when handling failed.
                if (!wasDeappLinkHandledEternallySuccessful) {
                    putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE",
                        parsedTarget.c)
                }
            }

            // broadcast with local intent
            h1.b_2.a(this).c(localIntent)
        }
        // finish this activity and go back
        finish()
    }
}
