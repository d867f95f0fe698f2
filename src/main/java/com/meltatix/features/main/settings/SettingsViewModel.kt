/*
 * Backs the settings screen. It holds userState, which starts at User.EMPTY, and asks for the
 * current user as soon as it is constructed. getMe delegates to fetchUser, an extension imported
 * from app.settings. signOut clears the analytics identity, the Google session, the stored user
 * and extras, and both tokens.
 */
package com.meltatix.features.main.settings

import analytics.AnalyticsTracker
import com.meltatix.model.User
import com.meltatix.network.OFNApi
import com.meltatix.network.response.UserExtras
import app.core3.KeywordViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.preferences.PreferenceStore
import app.preferences.UserPreference
import app.settings.fetchUser
import com.google.android.gms.auth.api.signin.GoogleSignInClient

class SettingsViewModel(
    val ofnApi: OFNApi,
    val userDefaults: PreferenceStore,
    val userPreference: UserPreference,
    val signInClient: GoogleSignInClient
): KeywordViewModel() {

    val userState = MutableStateFlow(User.EMPTY)

    init {
        // The fetch starts at construction, so the screen gets a refreshed user without asking for
        // one.
        getMe()
    }

    fun getMe() {
        fetchUser()
    }

    /**
     * Signs out of Google and forgets the signed-in user and its tokens; the caller then restarts
     * at the launcher.
     */
    fun signOut() {
        AnalyticsTracker.shared.identifyUser(null)
        signInClient.signOut()
        // The stored user and extras are reset to their EMPTY values rather than null, and the
        // access and refresh tokens are removed.
        userPreference.user = User.EMPTY
        userPreference.extras = UserExtras.EMPTY
        userDefaults.accessToken = null
        userDefaults.refreshToken = null
    }
}
