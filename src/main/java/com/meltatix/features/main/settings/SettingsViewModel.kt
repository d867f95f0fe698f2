package com.meltatix.features.main.settings

import androidx.lifecycle.viewModelScope
import com.meltatix.model.User
import com.meltatix.network.OFNApi
import app.core3.KeywordViewModel
import j7.a_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.preferences.PreferenceStore
import app.preferences.UserPreference

class SettingsViewModel(
    val ofnApi: OFNApi,
    val userDefaults: PreferenceStore,
    val userPreference: UserPreference,
    val signInClient: a_2
): KeywordViewModel() {

    val userState = MutableStateFlow(User.EMPTY)

    init {
        // Starts a load as soon as the view model is created.
        getMe()
    }

    fun getMe() {
        // A request still running when the view model is cleared is cancelled with viewModelScope.
        viewModelScope.launch { userState.value = ofnApi.getMe() }
    }
}
