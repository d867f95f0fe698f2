package com.meltatix.features.main

import analytics.AnalyticsTracker
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import b5.g2_2
import b5.v_2
import com.meltatix.model.Content
import com.meltatix.network.OFNApi
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.core3.KeywordViewModel
import app.main.events.DispatchDeepLink
import app.main.events.EmitMessageCoroutine
import app.main.events.EventEmitCoroutine
import app.main.events.ModelEmitCoroutine
import app.main.events.RegisterChannelTalkCoroutine
import app.main.events.RegisterUserDeviceCoroutine
import app.main.events.ResolveDeepLink
import app.main.events.ShowContentEvent
import events.UserIdChangedCoroutine
import events.UserPhoneChangedCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.notify.NotificationRouter
import app.preferences.PreferenceStore
import app.preferences.UserPreference

/**
 * Every action is launched in viewModelScope, so it is cancelled when the model is cleared.
 */
class MainViewModel(
    handle: SavedStateHandle,
    exoPlayer: v_2,
    ofnApi: OFNApi,
    deepLinkRouter: NotificationRouter,
    userPreference: UserPreference,
    userDefaults: PreferenceStore,
): KeywordViewModel() {
    val savedStateHandle: SavedStateHandle = handle
    val player: v_2 = exoPlayer
    val api: OFNApi = ofnApi
    val deepLinkRouter: NotificationRouter = deepLinkRouter
    val userPreference: UserPreference = userPreference
    val userDefaults: PreferenceStore = userDefaults
    /**
     * With no replay or buffer, emit suspends until collectors take the value, and values emitted
     * with no collector are dropped.
     */
    val events: MutableSharedFlow<Any> = MutableSharedFlow()
    /**
     * Both panel states start as HIDDEN.
     */
    val playerState = MutableStateFlow(Pair(SlidingUpPanelLayout.PanelState.HIDDEN, SlidingUpPanelLayout.PanelState.HIDDEN))
    val contentEvents = MutableSharedFlow<Any>()
    val navigationEvents = MutableSharedFlow<Any>()
    var contentCode: String = ""
    val loading = MutableStateFlow(false)
    var playbackSession: g2_2? = null

    /**
     * Deep link resolution starts as soon as the model is created. The user id and phone flows are
     * collected for the model's whole lifetime.
     */
    init {
        viewModelScope.launch(ResolveDeepLink(this))
        val analyticsTracker = AnalyticsTracker.shared
        analyticsTracker.userIdState.onEach(UserIdChangedCoroutine(this)).launchIn(viewModelScope)
        analyticsTracker.userPhoneState.onEach(UserPhoneChangedCoroutine(this)).launchIn(viewModelScope)
    }

    /**
     * The optional strings pass through unchanged, and the last argument is always null.
     */
    fun launchContent(content: Content, str: String? = null, str2: String? = null, str3: String? = null) {
        viewModelScope.launch(ShowContentEvent(content, this, str, str2, str3, null))
    }

    fun handleDeepLink(uri: Uri) {
        viewModelScope.launch(DispatchDeepLink(this, uri))
    }

    fun fetchContent(
        z: Boolean,
        contentCode: String,
        str: String? = null,
        str2: String? = null, str3: String? = null
    ) {
        viewModelScope.launch(ModelEmitCoroutine(this, contentCode, str, str2, z, str3))
    }

    fun savePreference(str: String?, str2: String?) {
        viewModelScope.launch(EventEmitCoroutine(this, str, str2))
    }

    fun saveDefault(str: String?, str2: String?) {
        viewModelScope.launch(EmitMessageCoroutine(this, str, str2))
    }

    /**
     * Reads the current id once. An empty id skips registration, and a later change is not picked
     * up here.
     */
    fun refreshPreference() {
        val id = AnalyticsTracker.shared.userIdState.value
        if (id.length > 0) {
            viewModelScope.launch(RegisterChannelTalkCoroutine(this, id))
        }
    }

    /**
     * Same rule for the phone number: an empty value skips device registration.
     */
    fun refreshDefaults() {
        val phone = AnalyticsTracker.shared.userPhoneState.value
        if (phone.length > 0) {
            viewModelScope.launch(RegisterUserDeviceCoroutine(this, phone))
        }
    }
}
