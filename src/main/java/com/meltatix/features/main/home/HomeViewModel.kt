package com.meltatix.features.main.home

import com.bumptech.glide.e_2
import com.meltatix.model.BasedOn
import app.contentdetails.ContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import home.ContentDataSource
import home.HomeDataLoader
import home.HomeExceptionHandler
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

    val homeRepositoryRef: ContentDataSource = homeRepository
    val userPreferenceRef: UserPreference = userPreference

    val uiState: MutableStateFlow<HomeUiState> = MutableStateFlow(HomeUiState.EMPTY)
    val uiEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * Only fetchContents reads these sets. An empty set sends an empty id list rather than
     * skipping the request.
     */
    val positionIds: MutableSet<String> = mutableSetOf()
    val interestIds: MutableSet<String> = mutableSetOf()

    val selectedContentType = MutableStateFlow(BasedOn.POSITIONS)

    val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val navigationEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * emitKeyword runs before the loader is launched. Errors thrown by the loader go to
     * HomeExceptionHandler instead of escaping the scope.
     */
    init {
        emitKeyword()
        e_2.A(this).launch(
            HomeExceptionHandler(CoroutineExceptionHandler.Key, this),
            block = HomeDataLoader(this, null)
        )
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

        // On failure, only showError runs and uiState keeps its previous value.
        Result.runCatching {
            homeRepositoryRef.getContents(basedOn, ids)
        }.onFailure { error ->
            showError(error.message)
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
    }
}
