package com.meltatix.features.main.home

import androidx.lifecycle.viewModelScope
import com.meltatix.model.BasedOn
import com.meltatix.model.Notice
import app.contentdetails.ContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import home.ContentDataSource
import home.HomeDataLoader
import home.HomeExceptionHandler
import home.HomeStateBase
import home.HomeUiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.preferences.UserPreference
import app.core3.KeywordViewModel

@HiltViewModel
class HomeViewModel @Inject constructor(
    homeRepository: ContentRepository,
    userPreference: UserPreference,
) : KeywordViewModel() {

    val homeRepository: ContentDataSource = homeRepository
    val userPreference: UserPreference = userPreference

    val uiState: MutableStateFlow<HomeUiState> = MutableStateFlow(HomeUiState.EMPTY)
    /**
     * Whether the jumbotron video should pause (true) or may play (false).
     */
    val uiEvents: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * Only fetchContents reads these sets. An empty set sends an empty id list rather than
     * skipping the request.
     */
    val positionIds: MutableSet<String> = mutableSetOf()
    val interestIds: MutableSet<String> = mutableSetOf()

    val selectedContentType = MutableStateFlow(BasedOn.POSITIONS)

    /** The chosen kind, under the name the by-position contents row reads it by. */
    val basedOnState: MutableStateFlow<BasedOn> get() = selectedContentType

    /**
     * True while the by-position contents row is being re-fetched after a tag toggle.
     */
    val progressVisibility = MutableStateFlow(false)
    /**
     * Notices loaded for a notice deep link, to be opened by the home tab.
     */
    val navigationEvents: MutableSharedFlow<Notice> = MutableSharedFlow()
    /**
     * Emits HomeDefaultInstance.INSTANCE each time a home load finishes, successful or not.
     */
    val loadedEvents: MutableSharedFlow<HomeStateBase> = MutableSharedFlow()

    /**
     * showLoading runs before the loader is launched. Errors thrown by the loader go to
     * HomeExceptionHandler instead of escaping the scope.
     */
    init {
        reload()
    }

    /**
     * Loads the whole home feed again (also used by pull-to-refresh).
     */
    fun reload() {
        showLoading()
        viewModelScope.launch(HomeExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            HomeDataLoader(this@HomeViewModel).load(this)
        }
    }

    suspend fun fetchContents(basedOn: BasedOn) {
        val ids = when (basedOn) {
            BasedOn.POSITIONS -> {
                // toList takes a snapshot, so later changes to the set do not affect the ids
                // passed to this request.
                positionIds.toList()
            }
            BasedOn.INTERESTS -> {
                interestIds.toList()
            }
        }

        // On failure, only emitKeyword runs and uiState keeps its previous value.
        Result.runCatching {
            homeRepository.loadBasedOnContents(basedOn, ids)
        }.onFailure { error ->
            emitKeyword(error.message)
        }.onSuccess { result ->

            val home = uiState.value.home
            // The fields not being refreshed are carried over from the current state unchanged.
            val basedOnYourTags = uiState.value.basedOnYourTags
            var positionContents = uiState.value.positionContents
            var interestsContents = uiState.value.interestsContents

            // Only the list for the requested basedOn is replaced. For example, a POSITIONS fetch
            // leaves interestsContents as it was.
            when (basedOn) {
                BasedOn.POSITIONS -> {
                    positionContents = result
                }
                BasedOn.INTERESTS -> {
                    interestsContents = result
                }
            }
            uiState.value =
                HomeUiState(home, basedOnYourTags, positionContents, interestsContents)
        }
        progressVisibility.value = false
    }
}
