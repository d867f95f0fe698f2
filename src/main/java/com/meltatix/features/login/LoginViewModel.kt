package com.meltatix.features.login

import analytics.AnalyticsTracker
import analytics.AuthError
import analytics.StartupScreen
import app.core3.KeywordViewModel
import app.preferences.PreferenceStore
import app.preferences.UserPreference
import com.meltatix.model.User
import com.meltatix.network.OFNApi
import kotlinx.coroutines.flow.MutableStateFlow

class LoginViewModel(
    private val ofnApi: OFNApi,
    private val userPreference: UserPreference,
    private val userDefaults: PreferenceStore
) : KeywordViewModel() {

    val userState = MutableStateFlow(User.EMPTY)

    companion object {

        // @JvmStatic lets Java call these as static methods on LoginViewModel.
        @JvmStatic
        fun logGoogleSignInFailed(
            model: LoginViewModel,
            reason: String?
        ) {
            // Both helpers log against the login screen and differ only in the AuthError value.
            AnalyticsTracker.shared.logError(
                StartupScreen.LoginScreen,
                AuthError.GoogleSignInFailed,
                HashMap<String, String>().apply {
                    // The "Error Message" entry is added only for a non-null reason. Otherwise the
                    // error is logged with an empty map.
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
