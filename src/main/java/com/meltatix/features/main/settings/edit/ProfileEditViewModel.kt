package com.meltatix.features.main.settings.edit

import com.meltatix.network.OFNApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.onboard.OnBoardData
import app.core3.KeywordViewModel

class ProfileEditViewModel(private val ofnApi: OFNApi) : KeywordViewModel() {

    val username  =  MutableStateFlow("")
    val role  =  MutableStateFlow(OnBoardData.EMPTY)
    val goal =  MutableStateFlow(OnBoardData.EMPTY)
    val interests =  MutableStateFlow<Set<Any>>(mutableSetOf())
    /**
     * Stays "2011" until the activity writes the profile's year or "".
     */
    val yearOfBirth = MutableStateFlow("2011")
    val positions =  MutableStateFlow<Set<Any>>(mutableSetOf())

    /**
     * There is no replay or buffer, so emit waits for active collectors, and an event sent while
     * nothing is collecting is lost.
     */
    val events = MutableSharedFlow<Any>()

}
