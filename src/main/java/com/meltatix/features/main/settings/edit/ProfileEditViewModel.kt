package com.meltatix.features.main.settings.edit

import com.meltatix.network.OFNApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.onboard.OnBoardData
import app.core3.KeywordViewModel

class ProfileEditViewModel(val ofnApi: OFNApi) : KeywordViewModel() {

    val username  =  MutableStateFlow("")
    val role  =  MutableStateFlow(OnBoardData.EMPTY)
    val goal =  MutableStateFlow(OnBoardData.EMPTY)
    /** Ids of the chosen interests, sent as user_interests. */
    val interests =  MutableStateFlow(mutableSetOf<String>())
    /**
     * Stays "2011" until the activity writes the profile's year or "".
     */
    val yearOfBirth = MutableStateFlow("2011")
    /** Ids of the chosen positions, sent as user_positions. */
    val positions =  MutableStateFlow(mutableSetOf<String>())

    /**
     * There is no replay or buffer, so emit waits for active collectors, and an event sent while
     * nothing is collecting is lost.
     */
    val events = MutableSharedFlow<Any>()

    /** The screen's events as the activity's finish handler reads them (the same stream as events). */
    val uiEvents get() = events

}
