/*
 * Holds the interest list for the onboarding interests page and runs fetchInterests once, when the
 * ViewModel is created, in viewModelScope, so the fetch is cancelled if the ViewModel is cleared
 * first; user messages come out through events.
 */
package com.meltatix.features.onboard.fragments.interests

import androidx.lifecycle.viewModelScope
import com.meltatix.model.Interest
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.core3.KeywordViewModel
import onboard.interests.fetchInterests

@HiltViewModel
class InterestsViewModel @Inject constructor(
    val ofnApi: OFNApi,
) : KeywordViewModel() {
    val interests = MutableStateFlow<List<Interest>>(emptyList())

    /** Messages for the user (the same stream as keywordEvents). */
    val events get() = keywordEvents

    init {
        viewModelScope.launch {
            fetchInterests()
        }
    }
}
