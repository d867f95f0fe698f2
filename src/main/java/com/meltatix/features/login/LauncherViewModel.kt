/*
 * Holds the launcher's shared state for LauncherActivity to collect: launchState, starting at
 * NavigationTarget.None, picks where to route, and userState, starting at User.EMPTY, holds the
 * signed-in user.
 */
package com.meltatix.features.login

import app.auth.NavigationTarget
import app.core3.KeywordViewModel
import app.preferences.PreferenceStore
import app.preferences.UserPreference
import com.meltatix.model.User
import com.meltatix.network.OFNApi
import kotlinx.coroutines.flow.MutableStateFlow

class LauncherViewModel(
    val ofnApi: OFNApi,
    val userPreference: UserPreference,
    val userDefaults: PreferenceStore
) : KeywordViewModel() {

    val launchState = MutableStateFlow<NavigationTarget>(NavigationTarget.None)

    val userState = MutableStateFlow(User.EMPTY)

}
