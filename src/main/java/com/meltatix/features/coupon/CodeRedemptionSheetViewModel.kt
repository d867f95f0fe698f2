package com.meltatix.features.coupon

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.core3.KeywordViewModel
import app.subscriptions.ui.DialogState
import billing.PurchaseManager
import com.meltatix.network.OFNApi
import coupon.CodeRedemptionCollector
import coupon.RedeemPromotion
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.preferences.UserPreference

class CodeRedemptionSheetViewModel(
    val ofnApi: OFNApi,
    userPreference: UserPreference,
    val subscriptionStoreObserver: PurchaseManager
) : KeywordViewModel() {

    /**
     * With no replay, an event emitted while nothing collects is dropped, not held for the
     * activity.
     */
    val events = MutableSharedFlow<DialogState>()

    init {
        // Each purchase state sets the loading flag and becomes one dialog event: the success or
        // failure dialog, or none.
        subscriptionStoreObserver.state.onEach { CodeRedemptionCollector(this).invoke(it) }.launchIn(viewModelScope)
    }

    /**
     * Verifies [code] and starts the purchase of its promotion from [activity]; failures are
     * shown as messages.
     */
    fun redeemCode(code: String, activity: Activity) {
        val handler = CoroutineExceptionHandler { _, error ->
            emitKeyword(error.message)
            hideLoading()
        }
        viewModelScope.launch(handler) { RedeemPromotion(this@CodeRedemptionSheetViewModel, code, activity).invoke(this) }
    }
}
