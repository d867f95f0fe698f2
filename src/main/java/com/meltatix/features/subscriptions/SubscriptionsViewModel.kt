package com.meltatix.features.subscriptions

import androidx.lifecycle.viewModelScope
import app.preferences.UserPreference
import app.subscriptions.ui.DialogState
import app.subscriptions.ui.handleBillingStatus
import app.subscriptions.ui.loadSubscriptions
import billing.PurchaseManager
import com.meltatix.model.SubscriptionItem
import com.meltatix.network.OFNApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.core3.KeywordViewModel

@HiltViewModel
class SubscriptionsViewModel @Inject constructor(
    val ofnApi: OFNApi,
    val userPreference: UserPreference,
    val subscriptionStoreObserver: PurchaseManager,
) : KeywordViewModel() {
    /**
     * Points at the first plan until a plan with isKickoff is bound.
     */
    val selectedIndex = MutableStateFlow(0)
    /**
     * Has no replay, so effects emitted before the activity collects are dropped.
     */
    val events = MutableSharedFlow<DialogState>()
    val isLoading = MutableStateFlow(false)
    val items = ArrayList<SubscriptionItem>()

    /**
     * Both jobs run in viewModelScope and stop when the ViewModel is cleared. The billing state is
     * watched first, so its current state is handled before the plans start loading.
     */
    init {
        // Monitoring events from subscriptionStoreObserver
        subscriptionStoreObserver.state
            .onEach { handleBillingStatus(it) }
            .launchIn(this@SubscriptionsViewModel.viewModelScope)

        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        // Failures in this load go to the handler instead of crashing the app.
        viewModelScope.launch(exceptionHandler) {
            loadSubscriptions()
        }
    }
}
