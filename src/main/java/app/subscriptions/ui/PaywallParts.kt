package app.subscriptions.ui

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsTracker
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import app.databinding.SubscriptionPlansBase
import app.preferences.UserPreference
import com.meltatix.features.subscriptions.SubscriptionsViewModel
import java.util.HashMap
import kotlinx.coroutines.launch

/** The paywall's dialog event, under its second name. */
typealias SubscriptionUiEvent = DialogState

/** The dialog kinds, under the names the dialog shower uses. */
object PurchaseStatus {
    val SUCCESS = RedemptionStatus.Success
    val ERROR = RedemptionStatus.Failure
}

/** The call-to-action card, under its second name. */
val SubscriptionPlansBase.actionButton: CardView
    get() = ctaButton

/** The tracker itself, for callers that read it as a lazy value. */
val AnalyticsTracker.value: AnalyticsTracker
    get() = this

/** Sends [eventName] to the chat SDK's event log (AnalyticsTracker.trackEvent). */
fun AnalyticsTracker.trackEvent(eventName: String) = AnalyticsTracker.trackEvent(eventName)

/** [AnalyticsTracker.logEvent] with the argument names the paywall uses. */
fun AnalyticsTracker.logEvent(
    name: AnalyticsEvent,
    eventParams: Map<AnalyticsParam, Any?> = hashMapOf(),
    userProperties: Map<String, Any?> = hashMapOf()
) = logEvent(name, eventParams, userProperties)

/** The intro-price experiment's arm, read as a property. */
val UserPreference.isIntroPriceTrue: Boolean
    get() = isIntroPriceTrue()

/** Whether the 24h trial offer has run out for this user (or the user has subscribed). */
fun UserPreference.isTrialOffer24hExpired(): Boolean = isSubscribedOrTrialExpired()

/** Reports the chosen plan with the locked content that led to the paywall. */
fun SubscriptionsViewModel.postSubscription(contentCode: String, params: HashMap<String, Any?>) {
    viewModelScope.launch { pendingSubscription(params, contentCode) }
}
