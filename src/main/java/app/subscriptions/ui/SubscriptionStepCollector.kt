/*
 * Turns each billing status into loading-indicator changes, analytics events and exactly one
 * DialogState emitted on the view model's events flow. Only Error and Purchased emit a result
 * dialog, Failure or Success, titled with status.message and carrying status.hint; every other
 * state, including unlisted ones reached through else, emits a None dialog with no text.
 */
package app.subscriptions.ui

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import billing.BillingStatus
import billing.PurchaseState
import com.meltatix.features.subscriptions.SubscriptionsViewModel
import java.util.HashMap

internal suspend fun SubscriptionsViewModel.handleBillingStatus(status: BillingStatus) {
  when (status.state) {
    PurchaseState.Ready -> {
      hideLoading()
      events.emit(
        DialogState(
          state = RedemptionStatus.None,
          title = null,
          message = null
        )
      )
    }
    // PurchaseBegin and Purchasing keep loading shown. Every other state hides it.
    PurchaseState.PurchaseBegin -> {
      val data = HashMap<String, String?>()
      // The identifier is added only when the label is non-null; otherwise the event is logged
      // with an empty parameter map.
      status.label?.let { data["Subscription Identifier"] = it }
      // The popup-viewed event goes to two sinks: trackEvent by raw value, and the shared logger
      // with parameters.
      AnalyticsEvent.SubscriptionOrderPopupViewed.let { event ->
        AnalyticsTracker.trackEvent(event.rawVale)
        AnalyticsTracker.shared.logEvent(
          event = event,
          additionalParams = data
        )
      }
      showLoading()
      events.emit(
        DialogState(
          state = RedemptionStatus.None,
          title = null,
          message = null
        )
      )
    }
    PurchaseState.Purchasing -> {
      showLoading()
      events.emit(
        DialogState(
          state = RedemptionStatus.None,
          title = null,
          message = null
        )
      )
    }
    // Failures are logged only to the shared logger, and the Purchased branch below logs no
    // analytics event.
    PurchaseState.Error -> {
      AnalyticsTracker.shared.logEvent(
        event = AnalyticsEvent.SubscriptionOrderFailed
      )
      hideLoading()
      events.emit(
        DialogState(
          state = RedemptionStatus.Failure,
          title = status.message,
          message = status.hint
        )
      )
    }
    PurchaseState.Purchased -> {
      hideLoading()
      events.emit(
        DialogState(
          state = RedemptionStatus.Success,
          title = status.message,
          message = status.hint
        )
      )
    }
    PurchaseState.Canceled -> {
      AnalyticsEvent.SubscriptionOrderPopupClosed.let { event ->
        AnalyticsTracker.trackEvent(event.rawVale)
        AnalyticsTracker.shared.logEvent(
          event = event
        )
      }
      hideLoading()
      events.emit(
        DialogState(
          state = RedemptionStatus.None,
          title = null,
          message = null
        )
      )
    }
    else -> {
      hideLoading()
      events.emit(
        DialogState(
          state = RedemptionStatus.None,
          title = null,
          message = null
        )
      )
    }
  }
}
