package com.meltatix.features.coupon

import androidx.hilt.lifecycle.ViewModelInject
import base.BaseViewModel
import billing.PurchaseManager
import com.bumptech.glide.e_2
import com.meltatix.network.OFNApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.preferences.UserPreference

class CodeRedemptionSheetViewModel @ViewModelInject constructor(
    val ofnApi: OFNApi,
    userPreference: UserPreference,
    val subscriptionStoreObserver: PurchaseManager
) : BaseViewModel() {

    /**
     * With no replay, an event emitted while nothing collects is dropped, not held for the
     * activity.
     */
    val events = MutableSharedFlow<Unit>()

    init {
        // Every purchase state emission, not only a successful redemption, signals the sheet to
        // close.
        subscriptionStoreObserver.state.onEach { events.emit(Unit) }.launchIn(e_2.A(this))
    }
}
