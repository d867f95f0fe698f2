/*
 * Backs the login screen: loginWithToken hands the Google token and email to
 * SignInRequestCoroutine, and userState publishes the signed-in user for LoginActivity to navigate
 * on. The companion functions record Google sign-in and login failures with the analytics tracker
 * on the login screen.
 */
package com.meltatix.features.login

import analytics.AnalyticsTracker
import analytics.AuthError
import analytics.StartupScreen
import app.core3.KeywordViewModel
import app.preferences.PreferenceStore
import app.preferences.UserPreference
import com.meltatix.model.User
import com.meltatix.network.OFNApi
import app.auth.SignInRequestCoroutine
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class LoginViewModel(
    val ofnApi: OFNApi,
    val userPreference: UserPreference,
    val userDefaults: PreferenceStore
) : KeywordViewModel() {

    val userState = MutableStateFlow(User.EMPTY)

    /** Signs in with the Google token, then logs in and publishes the user. */
    suspend fun loginWithToken(token: String, email: String?) = coroutineScope {
        // A null email is sent as an empty string; coroutineScope returns only after any work
        // started inside it finishes.
        SignInRequestCoroutine(this@LoginViewModel, email.orEmpty(), token)
    }

    companion object {

        @JvmStatic
        fun logGoogleSignInFailed(
            model: LoginViewModel,
            reason: String?
        ) {
            AnalyticsTracker.shared.logError(
                StartupScreen.LoginScreen,
                AuthError.GoogleSignInFailed,
                HashMap<String, String>().apply {
                    // A null reason leaves the map empty; the error is still logged.
                    reason?.let { put("Error Message", it) }
                })
        }

        @JvmStatic
        fun logGoogleLoginFailed(
            model: LoginViewModel,
            reason: String?
        ) {
            AnalyticsTracker.shared.logError(
                StartupScreen.LoginScreen,
                AuthError.GoogleLoginFailed,
                HashMap<String, String>().apply {
                    reason?.let { put("Error Message", it) }
                })
        }

    }
}
