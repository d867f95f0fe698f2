/*
 * Handles incoming deep links. Without data it finishes at once. Without a logged-in user it opens
 * the login screen and drops the link. Otherwise it forwards the URI to MainActivity and
 * broadcasts a local result intent in the deeplinkdispatch action and extras format. In every case
 * it finishes itself.
 */
package com.meltatix.features.deeplink

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.meltatix.features.login.LoginActivity
import com.meltatix.model.User
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import app.preferences.UserPreference
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.AppComponent
import app.di.HiltBaseApplication
import com.meltatix.features.main.MainActivity

@AndroidEntryPoint
class DeepLinkActivity : AppCompatActivity() {

    /**
     * Read from the app's generated component on each access; a cast error follows if the
     * application is not a HiltBaseApplication or the component is not an AppComponent.
     */
    val userPreference: UserPreference
        get() = ((application as HiltBaseApplication).generatedComponent() as AppComponent).userPreference.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deepLink: String? = intent.dataString
        if (deepLink == null) {
            finish()
            return
        }

        Log.d("DeepLinkActivity", "--- DeepLinkActivity deepLink: $deepLink")


        // check if login
        val currentUser = userPreference.user
        // Logged-out is detected by equality with User.EMPTY.
        if (currentUser == User.EMPTY) {
            // go to start screen
            val startScreenIntent = Intent(this, LoginActivity::class.java).apply {
                // If a login screen is already in the task, the activities above it are cleared.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            startActivity(startScreenIntent)

        } else {

            // get intent data
            val intent = intent
            val uri = intent.data
            // The main screen routes the link (NotificationRouter.parseDeepLink): on a running
            // main screen through onNewIntent, else through its view model's saved state.
            val parsedTarget = Intent(this, MainActivity::class.java).apply {
                data = uri
                putExtra("is_deep_link_flag", true)
                putExtra("deep_link_uri", uri?.toString())
                // The two flags together clear any screens above an existing main screen and reuse
                // it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(parsedTarget)

            // Success is reported whenever the intent carried a URI.
            val wasDeappLinkHandledEternallySuccessful = uri != null
            // Never assigned here, so the template extra is sent as an empty string.
            var parsedTargetTemplate: String? = null


            val localIntent = Intent().apply {
                action = "com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"
                putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", uri?.toString() ?: "")
                putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE", parsedTargetTemplate
                    ?: "")
                putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL",
                    wasDeappLinkHandledEternallySuccessful)
                // The error message is added only for the failure case.
                if (!wasDeappLinkHandledEternallySuccessful) {
                    putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE",
                        "No deep link in the intent")
                }
            }

            // broadcast with local intent
            LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent)
        }
        // finish this activity and go back
        finish()
    }
}
