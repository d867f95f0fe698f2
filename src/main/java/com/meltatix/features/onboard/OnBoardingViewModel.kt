package com.meltatix.features.onboard

import androidx.lifecycle.SavedStateHandle
import app.preferences.UserPreference
import com.meltatix.model.Category
import com.meltatix.model.Interest
import com.meltatix.model.User
import com.meltatix.model.Verification
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.onboard.OnBoardData
import app.onboard.OnboardStepKind
import app.core3.KeywordViewModel

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    handle: SavedStateHandle,
    val ofnApi: OFNApi,
    val userPreference: UserPreference,
) : KeywordViewModel() {
    /**
     * Falls back to User.EMPTY when saved state has no "user" entry, so user is never null.
     */
    val user: User = handle.get<User>("user") ?: User.EMPTY
    val roleSelection = MutableStateFlow(OnBoardData.EMPTY)
    val goalSelection = MutableStateFlow(OnBoardData.EMPTY)
    /**
     * LinkedHashSet keeps pick order and drops duplicates. Assign a new set to emit, because
     * reassigning the same mutated instance counts as equal and is skipped.
     */
    val selectedInterests = MutableStateFlow(LinkedHashSet<Category>())
    /** Ids of the chosen positions, sent as user_positions. */
    val interestList = ArrayList<String>()
    val birthYear = MutableStateFlow("2011")

    val selectedIds = MutableStateFlow(LinkedHashSet<Interest>())
    /** Ids of the chosen interests, sent as user_interests. */
    val itemList = ArrayList<String>()
    val searchQuery = MutableStateFlow("")

    val isLoading = MutableStateFlow(false)
    val verification = MutableStateFlow(Verification.EMPTY)
    private val savedVerification = MutableStateFlow(Verification.EMPTY)

    /**
     * Has no replay, so events emitted while nothing collects are lost.
     */
    val events = MutableSharedFlow<OnboardStepKind>()

    /** Messages for the user (the same stream as keywordEvents). */
    val uiEvents get() = keywordEvents

    /** The loading flag the activity's progress bar follows (the same as loading). */
    val loadingState get() = loading
}
