package com.meltatix.features.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.contentdetails.ContentDetailsState
import app.contentdetails.ContentRepository
import app.contentdetails.PlaybackSpeed
import app.contentdetails.ViewModelErrorHandler
import app.contentdetails.rateActionCoroutine
import app.contentdetails.watchStat
import app.core3.KeywordViewModel
import app.preferences.UserPreference
import com.meltatix.network.OFNApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class ContentDetailsViewModel(
    handle: SavedStateHandle,
    val contentDetailsRepository: ContentRepository,
    val userPreference: UserPreference,
    val ofnApi: OFNApi
) : KeywordViewModel() {

    /**
     * A missing "content_code" argument falls back to an empty string instead of failing, so code
     * reading this must cope with an empty value.
     */
    var contentCode: String = handle["content_code"] ?: ""

    /**
     * The screen's single state: the loaders and the like and rate actions write it, the fragment
     * reads it.
     */
    val uiState = MutableStateFlow(ContentDetailsState.EMPTY)

    val playbackSpeed = MutableStateFlow(PlaybackSpeed.SPEED_1_0)

    /**
     * Course and module codes stay null when the screen is opened without them.
     */
    val courseCode: String? = handle["course_code"]
    val moduleCode: String? = handle["module_code"]

    private var loadJob: Job? = null

    /**
     * The rating being sent; a newer rating cancels it.
     */
    var ratingJob: Job? = null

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

    /**
     * Reports the watched time; it is sent only once the video reaches its end window.
     */
    suspend fun sendTimeWatched(value: String) = watchStat(value)

    /** The watch state sent with the watched time. */
    fun getWatchState(): String = "ended"

    suspend fun submitRating(rating: Double) = rateActionCoroutine(this, rating)

    /** Shows the error of a failed rating the way load errors are shown. */
    fun onRatingError(error: Throwable) {
        ViewModelErrorHandler(CoroutineExceptionHandler.Key, this).handleException(EmptyCoroutineContext, error)
    }

    /**
     * Hands the rating the rating dialog returned under [RATING_RESULT_KEY] to [onRating], which
     * sends it; a result without it (the dialog was closed) sends nothing.
     */
    fun onRatingSelected(result: Bundle, onRating: (Any?) -> Unit) {
        if (!result.containsKey(RATING_RESULT_KEY)) return
        onRating(result.getFloat(RATING_RESULT_KEY))
    }

    companion object {
        const val RATING_RESULT_KEY = "result_rating"
    }

}
