package com.meltatix.features.details

import androidx.lifecycle.SavedStateHandle
import contentdetails.ContentDetailsState
import app.contentdetails.ContentRepository
import contentdetails.PlaybackSpeed
import app.core3.KeywordViewModel
import app.preferences.UserPreference
import com.meltatix.network.OFNApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ContentDetailsViewModel(
    handle: SavedStateHandle,
    private val contentDetailsRepository: ContentRepository,
    private val userPreference: UserPreference,
    private val ofnApi: OFNApi
) : KeywordViewModel() {

    /**
     * A missing "content_code" argument falls back to an empty string instead of failing, so code
     * reading this must cope with an empty value.
     */
    var contentCode: String = handle["content_code"] ?: ""

    private val uiState = MutableStateFlow(ContentDetailsState.EMPTY)

    private val playbackSpeed = MutableStateFlow(PlaybackSpeed.SPEED_1_0)

    /**
     * Course and module codes stay null when the screen is opened without them.
     */
    val courseCode: String? = handle["course_code"]
    val moduleCode: String? = handle["module_code"]

    private var loadJob: Job? = null

    fun getUiState(): StateFlow<ContentDetailsState> = uiState.asStateFlow()

    // True when exactly one badge carries the id -1.
    fun hasSingleUnknownBadge(): Boolean {
        val badges = uiState.value.contentDetail.badges
        // Null and empty badge lists both give false before any filtering.
        if (badges.isNullOrEmpty()) return false
        return badges
            .filter {
                it.id == -1
            }.size == 1
    }

}
