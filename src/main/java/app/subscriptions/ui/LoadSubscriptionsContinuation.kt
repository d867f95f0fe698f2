package app.subscriptions.ui

import analytics.AnalyticsTracker
import analytics.BillingStateKey
import app.network.converters.HttpException
import com.google.gson.Gson
import com.meltatix.features.subscriptions.SubscriptionsViewModel
import com.meltatix.model.SubscriptionItem
import com.meltatix.network.response.BaseResponse

/**
 * Loading is shown first and hidden after either branch. runCatching sends any thrown error to
 * onFailure.
 */
internal suspend fun SubscriptionsViewModel.loadSubscriptions() {
  showLoading()
  runCatching { api.subscriptions() }
    .onSuccess { response ->
      val subscriptions = response.data?.subscriptions ?: emptyList()
      // A missing data block or a null list counts as empty and shows an error.
      if (subscriptions.isEmpty()) {
        showError("Invalid Response. Please try later")
      } else {
        val manager = subscriptionStoreObserver.purchaseManager
        AnalyticsTracker.shared.setUserProperty(
          BillingStateKey.CurrentBillingClientState,
          if (manager.billingClientWrapper.isReady) "is_ready" else "is_not_ready"
        )
        // A subscription is listed only with a non-blank matching id, loaded store product details
        // and non-null offers.
        val eligible = subscriptions.filter { subscription ->
          val productId = subscription.productId
          !productId.isNullOrBlank() &&
            productId == "europa.conference" &&
            subscriptionStoreObserver.getProductDetails(productId) != null &&
            subscription.offers != null
        }
        eligible.forEach { subscription ->
          val productId = subscription.productId
          subscriptionStoreObserver.getProductDetails(productId?.replace("com.meltatix", ""))?.let {
            items.add(SubscriptionItem(subscription = subscription, details = it))
          }
        }
        if (items.isNotEmpty()) {
          isLoading.value = true
        } else {
          isLoading.value = false
          showError("Plans could not be load. Please contact us.")
        }
      }
    }
    .onFailure { error ->
      if (error is HttpException) {
        // For HTTP errors the body is parsed as a BaseResponse. A parse exception falls through to
        // the generic message.
        val data = error.response()?.body()?.string()
        try {
          val errorResponse = Gson().fromJson<BaseResponse>(data, BaseResponse::class.java)
          showError(errorResponse?.error?.message)
          return@onFailure
        } catch (e: Exception) {
        }
        showError("Invalid Request")
      } else {
        showError(error.message)
      }
    }
  hideLoading()
}
