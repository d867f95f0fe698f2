package com.meltatix.features.main

import analytics.AnalyticsTracker
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.meltatix.features.deeplink.DeepLinkDestination
import com.meltatix.model.Content
import com.meltatix.network.OFNApi
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.core3.KeywordViewModel
import app.main.events.DispatchDeepLink
import app.main.events.MainEvent
import app.main.events.NavigationEvent
import app.main.events.ResolveDeepLink
import app.main.events.ShowContentEvent
import app.main.events.clearEmitCoroutine
import app.main.events.emitMessageCoroutine
import app.main.events.eventEmitCoroutine
import app.main.events.modelEmitCoroutine
import app.main.events.registerChannelTalkCoroutine
import app.main.events.registerUserDeviceCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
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
    exoPlayer: ExoPlayer,
    ofnApi: OFNApi,
    deepLinkRouter: NotificationRouter,
    userPreference: UserPreference,
    userDefaults: PreferenceStore,
): KeywordViewModel() {
    val savedStateHandle: SavedStateHandle = handle
    val player: ExoPlayer = exoPlayer
    val api: OFNApi = ofnApi
    val deepLinkRouter: NotificationRouter = deepLinkRouter
    val userPreference: UserPreference = userPreference
    val userDefaults: PreferenceStore = userDefaults
    /**
     * With no replay or buffer, emit suspends until collectors take the value, and values emitted
     * with no collector are dropped.
     */
    val events: MutableSharedFlow<MainEvent> = MutableSharedFlow()
    /**
     * The player panel's (previous, new) state. Both panel states start as HIDDEN.
     */
    val playerState = MutableStateFlow(Pair(SlidingUpPanelLayout.PanelState.HIDDEN, SlidingUpPanelLayout.PanelState.HIDDEN))
    /**
     * The player panel's slide offset while it is dragged.
     */
    val contentEvents = MutableSharedFlow<Float>()
    val navigationEvents = MutableSharedFlow<DeepLinkDestination>()
    var contentCode: String = ""
    /**
     * Whether the content player is playing. Other players (hacks) stay paused while it is.
     */
    val isPlaying = MutableStateFlow(false)
    var playbackSession: Player.Listener? = null

    /**
     * Deep link resolution starts as soon as the model is created. The user id and phone flows are
     * collected for the model's whole lifetime; their current values are registered by the main
     * screen through refreshPreference and refreshDefaults, so only later changes re-run them.
     */
    init {
        viewModelScope.launch { ResolveDeepLink(this@MainViewModel)() }
        val analyticsTracker = AnalyticsTracker.shared
        analyticsTracker.userIdState.drop(1).onEach { refreshPreference() }.launchIn(viewModelScope)
        analyticsTracker.userPhoneState.drop(1).onEach { refreshDefaults() }.launchIn(viewModelScope)
    }

    /**
     * The optional strings pass through unchanged. Content the user cannot access opens the
     * subscriptions screen instead.
     */
    fun launchContent(content: Content, courseCode: String? = null, moduleCode: String? = null, source: String? = null) {
        viewModelScope.launch { ShowContentEvent(content, this@MainViewModel, courseCode, moduleCode, source, null)() }
    }

    /** Opens [content] as launchContent does (with the access check). */
    fun openContent(content: Content) = launchContent(content)

    /** Opens the content of [code] without the access check (deep links). */
    fun openContent(code: String) = fetchContent(false, code)

    /** Opens an in-app link (a jumbotron page's URL) as a deep link. */
    fun openUri(uri: Uri) = handleDeepLink(uri)

    fun handleDeepLink(uri: Uri) {
        viewModelScope.launch { DispatchDeepLink(this@MainViewModel, uri)() }
    }

    /**
     * Opens the content without the access check of launchContent.
     */
    fun fetchContent(
        z: Boolean,
        contentCode: String,
        str: String? = null,
        str2: String? = null, str3: String? = null
    ) {
        viewModelScope.launch { modelEmitCoroutine(this@MainViewModel, contentCode, str, str2, z, str3) }
    }

    /**
     * Opens the course details.
     */
    fun savePreference(code: String?, source: String?) {
        viewModelScope.launch { eventEmitCoroutine(this@MainViewModel, code, source) }
    }

    /**
     * Opens the subscriptions screen.
     */
    fun saveDefault(fromScreenName: String?, code: String?) {
        viewModelScope.launch { emitMessageCoroutine(this@MainViewModel, fromScreenName, code) }
    }

    suspend fun openInstructor(code: String?, source: String?) = clearEmitCoroutine(this, code, source)

    suspend fun expandPlayer() = events.emit(NavigationEvent.Expand)

    suspend fun collapsePlayer() = events.emit(NavigationEvent.Collapse)

    suspend fun closePlayer() = events.emit(NavigationEvent.Hide)

    /**
     * Reads the current id once. An empty id skips registration, and a later change is not picked
     * up here.
     */
    fun refreshPreference() {
        val id = AnalyticsTracker.shared.userIdState.value
        if (id.length > 0) {
            viewModelScope.launch { registerChannelTalkCoroutine(this@MainViewModel, id) }
        }
    }

    /**
     * Same rule for the phone number: an empty value skips device registration.
     */
    fun refreshDefaults() {
        val phone = AnalyticsTracker.shared.userPhoneState.value
        if (phone.length > 0) {
            viewModelScope.launch { registerUserDeviceCoroutine(this@MainViewModel, phone) }
        }
    }
}
