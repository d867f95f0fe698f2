package com.meltatix.features.onboard

import androidx.lifecycle.SavedStateHandle
import app.preferences.UserPreference
import com.meltatix.model.Category
import com.meltatix.model.OFNCategory
import com.meltatix.model.OFNClub
import com.meltatix.model.User
import com.meltatix.model.Verification
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.onboard.OnBoardData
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
    val currentSelection = MutableStateFlow(OnBoardData.EMPTY)
    val initialSelection = MutableStateFlow(OnBoardData.EMPTY)
    /**
     * LinkedHashSet keeps pick order and drops duplicates. Assign a new set to emit, because
     * reassigning the same mutated instance counts as equal and is skipped.
     */
    val selectedInterests = MutableStateFlow(LinkedHashSet<Category>())
    val interestList = ArrayList<OFNCategory>()
    val birthYear = MutableStateFlow("2011")

    val selectedIds = MutableStateFlow(LinkedHashSet<String>())
    val itemList = ArrayList<OFNClub>()
    val searchQuery = MutableStateFlow("")

    val isLoading = MutableStateFlow(false)
    val verification = MutableStateFlow(Verification.EMPTY)
    private val savedVerification = MutableStateFlow(Verification.EMPTY)

    /**
     * Has no replay, so events emitted while nothing collects are lost.
     */
    val events = MutableSharedFlow<OnboardEvent>()
}
