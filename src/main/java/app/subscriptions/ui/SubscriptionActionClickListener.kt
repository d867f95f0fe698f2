package app.subscriptions.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.meltatix.R
import com.meltatix.features.WebViewActivity
import com.meltatix.features.subscriptions.SubscriptionsActivity
import coupon.CouponDialogClickListener
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsTracker
import analytics.OfferType
import kotlinx.coroutines.flow.asStateFlow

/**
 * Mode 0 logs the close and finishes the activity, mode 1 opens the terms page, and any other
 * value starts a purchase of the selected plan.
 */
class SubscriptionActionClickListener(
    private val activity: SubscriptionsActivity,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
        0 -> {
          // The close event is sent twice: once here by raw name, and again below through logEvent
          // with experiment parameters.
          AnalyticsTracker.shared.value.trackEvent(AnalyticsEvent.SubscriptionPopupClosed.rawVale)
          AnalyticsTracker.shared.value.also { tracker ->
            if (!activity.viewModel.userPreference.hasTrialOffer24h()) {
              if (activity.viewModel.userPreference.hasIntroPrice()) {
                val eventParams = HashMap<AnalyticsParam, Any>()
                val userProperties = HashMap<String, Any>()
                eventParams[AnalyticsParam.ExperimentName] = OfferType.IntroPrice3d.rawVale
                if (activity.viewModel.userPreference.isIntroPriceTrue) {
                  eventParams[AnalyticsParam.ExperimentValue] = "true"
                } else {
                  eventParams[AnalyticsParam.ExperimentValue] = "false"
                }
                tracker.logEvent(
                  name = AnalyticsEvent.SubscriptionPopupClosed,
                  eventParams = eventParams,
                  userProperties = userProperties
                )
              } else {
                tracker.logEvent(name = AnalyticsEvent.SubscriptionPopupClosed)
              }
            } else {
              val eventParams = HashMap<AnalyticsParam, Any>()
              val userProperties = HashMap<String, Any>()
              eventParams[AnalyticsParam.ExperimentName] = OfferType.TrialOffer24h.rawVale
              if (activity.viewModel.userPreference.isTrialOffer24hTrue()) {
                eventParams[AnalyticsParam.ExperimentValue] = "true"
                // Expiry is reported as a user property only when the trial offer flag is true.
                if (activity.viewModel.userPreference.isTrialOffer24hExpired()) {
                  userProperties["Trial Offer 24h Expired"] = "true"
                }
              } else {
                eventParams[AnalyticsParam.ExperimentValue] = "false"
              }
              tracker.logEvent(
                name = AnalyticsEvent.SubscriptionPopupClosed,
                eventParams = eventParams,
                userProperties = userProperties
              )
            }
          }
          // The activity finishes after logging, whichever branch ran.
          activity.finish()
        }
        1 -> {
          // Open Terms and Policy
          activity.startActivity(WebViewActivity.createIntent(activity, "https://app.example/terms-and-policy"))
        }
        else -> {
          // Taps are ignored while a purchase is in progress, so a second billing flow is not
          // started.
          if (!activity.viewModel.loading.value) {
            // With no items, nothing can be indexed, so the failure is logged and an error dialog
            // is shown instead.
            if (activity.viewModel.items.isEmpty()) {
              val logParams = HashMap<String, Any>()
              logParams["log"] = "cta clicked : Could not purchase the subscription. Please contact us."
              activity.viewModel.subscriptionStoreObserver.logAnalytics(logParams)
              AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                setTitle("Error")
                setMessage("Could not purchase the subscription. Please contact us.")
                setPositiveButton("Done", CouponDialogClickListener(5))
              }.create().show()
            } else {
              // selectedIndex must be a valid position in items. PlanClickListener sets it from
              // the tapped card's position.
              val item = activity.viewModel.items[activity.viewModel.selectedIndex.asStateFlow().value]
              val viewModel = activity.viewModel
              val params = item.params()
              val offerToken = item.offerToken()
              val productDetails = item.productDetails
              // Without an offer token no purchase starts, so loading is hidden and an error is
              // shown.
              if (offerToken == null) {
                viewModel.hideLoading()
                viewModel.emitKeyword("Could not buy this subscription. Please try later")
              } else {
                viewModel.showLoading()
                viewModel.subscriptionStoreObserver.startPurchase(item.identifier(), params as HashMap<String, Any>, offerToken, productDetails, activity)
              }
              // postSubscription runs whether or not the purchase was started above.
              val contentCode = activity.contentCode
              if (contentCode != null) {
                activity.viewModel.postSubscription(
                  contentCode,
                  item.params()
                )
              }
            }
          }
        }
      }
    }
}
