/*
 * Fetches subscription plans from the API and pairs each qualifying plan with its store product
 * details, adding the pairs to the view model's items. The loading indicator is shown before the
 * request and hidden after either outcome, and an empty or failed result is reported as text
 * through emitKeyword.
 */
package app.subscriptions.ui

import analytics.AnalyticsTracker
import analytics.BillingStateKey
import retrofit2.HttpException
import com.google.gson.Gson
import com.meltatix.features.subscriptions.SubscriptionsViewModel
import com.meltatix.model.SubscriptionItem
import com.meltatix.network.response.BaseResponse

internal suspend fun SubscriptionsViewModel.loadSubscriptions() {
  showLoading()
  runCatching { ofnApi.subscriptions() }
    .onSuccess { response ->
      val subscriptions = response.data?.subscriptions ?: emptyList()
      if (subscriptions.isEmpty()) {
        emitKeyword("Invalid Response. Please try later")
      } else {
        AnalyticsTracker.setUserProperty(
          BillingStateKey.CurrentBillingClientState,
          if (subscriptionStoreObserver.billingManager.billingClient.isReady) "is_ready" else "is_not_ready"
        )
        // A plan qualifies only if its productId is exactly "europa.conference", the store
        // observer has details for that id, and offers is non-null.
        val eligible = subscriptions.filter { subscription ->
          val productId = subscription.productId
          !productId.isNullOrBlank() &&
            productId == "europa.conference" &&
            subscriptionStoreObserver.getProductDetails(productId) != null &&
            subscription.offers != null
        }
        eligible.forEach { subscription ->
          val productId = subscription.productId
          // The lookup strips "com.meltatix" from the id; "europa.conference" contains no such
          // text, so the same details the filter found are used.
          subscriptionStoreObserver.getProductDetails(productId?.replace("com.meltatix", ""))?.let {
            items.add(SubscriptionItem(subscription = subscription, productDetails = it))
          }
        }
        if (items.isNotEmpty()) {
          isLoading.value = true
        } else {
          isLoading.value = false
          emitKeyword("Plans could not be load. Please contact us.")
        }
      }
    }
    .onFailure { error ->
      if (error is HttpException) {
        val data = error.response()?.errorBody()?.string()
        // If parsing the error body throws, the empty catch falls through to the generic "Invalid
        // Request" text.
        try {
          val errorResponse = Gson().fromJson<BaseResponse>(data, BaseResponse::class.java)
          emitKeyword(errorResponse?.error?.message)
          return@onFailure
        } catch (e: Exception) {
        }
        emitKeyword("Invalid Request")
      } else {
        emitKeyword(error.message)
      }
    }
  hideLoading()
}
