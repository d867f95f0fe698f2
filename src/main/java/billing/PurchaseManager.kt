/*
 * Drives in-app subscription purchases through the Play Billing client and reports their outcomes
 * to the backend. `startPurchase` builds the flow parameters from the currently owned purchases
 * and passes them to `launchBillingFlow`, which stores the caller's params in `pendingParams`.
 * `reportPurchase` later merges those params into the purchase report, clears them and sends the
 * report on an IO coroutine. Progress and errors are published through `purchaseState`, which
 * callers observe as the read-only `state`.
 */
package billing

import analytics.AnalyticsTracker
import analytics.BillingStateKey
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.meltatix.network.OFNApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.preferences.PreferenceStore
import app.preferences.UserPreference

class PurchaseManager(
    context: Context,
    val ofnApi: OFNApi,
    val userPreference: UserPreference,
    val userDefaults: PreferenceStore
) {
    val billingManager = BillingManager(context)
    val productRepository = BillingClientHolder(billingManager)
    /**
     * Starts as Ready and is replaced, never mutated, at each stage: PurchaseBegin, then
     * Purchasing or Error.
     */
    val purchaseState = MutableStateFlow(BillingStatus(PurchaseState.Ready))
    val singleItemCount: Int = 1
    /**
     * Holds only the latest report job, so a new report cancels one still running.
     */
    var purchaseJob: Job? = null

    init {
        // Connect to the billing service
        val billingConnectionState = MutableLiveData(false)
        val billingClient = billingManager.billingClient
        val setupListener = BillingSetupHandler(billingManager, billingConnectionState)
        // The outcome reaches setupListener once, through the client's connection callback.
        billingClient.startConnection(setupListener)
        // After this line, `billingManager.listener?.logAnalytics` in `launchBillingFlow` calls
        // back into this instance.
        billingManager.listener = this
    }

    val state = purchaseState.asStateFlow()
    /**
     * Written by `launchBillingFlow` and read once, then cleared, by the next `reportPurchase`, so
     * a report carries the params of the flow launched just before it.
     */
    var pendingParams: HashMap<String, Any>? = null

    fun getProductDetails(productId: String?): ProductDetails? {
        if (productId == null) {
            return null
        }
        // The lookup gives null when the details for that id have not been loaded into the map.
        return productRepository.billingClientWrapper.productDetails.value[productId]
    }

    fun startPurchase(
        label: String?,
        params: HashMap<String, Any>,
        offerToken: String,
        productDetails: ProductDetails,
        activity: Activity
    ) {
        purchaseState.value = BillingStatus(PurchaseState.PurchaseBegin, label)
        var billingParams: BillingFlowParams

        val purchases = billingManager.purchases.value
        if (!purchases.isNullOrEmpty()) {
            // This writes into the caller's map before the branch below, so the key is added even
            // when the method then returns with an error.
            params.put("old_purchase_token", purchases.first().purchaseToken)
        }

        // Exactly one owned purchase turns this into a replacement flow that uses the old token.
        // For example, a size of 1 takes this branch, a size of 2 takes the error branch and a
        // null or empty list takes the plain flow.
        if (purchases != null && purchases.isNotEmpty() && purchases.size == singleItemCount) {
            val purchaseToken = purchases.first().purchaseToken

            val flowBuilder = BillingFlowParams.newBuilder()
            val detailsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            detailsBuilder.setProductDetails(productDetails)
            detailsBuilder.setOfferToken(offerToken)
            val productParams = listOf(
                detailsBuilder.build()
            )
            flowBuilder.setProductDetailsParamsList(productParams)
            val updateBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            updateBuilder.setOldPurchaseToken(purchaseToken)
            val updateParams = updateBuilder.build()
            // The token set above reaches the flow as the purchase this one replaces.
            flowBuilder.setSubscriptionUpdateParams(updateParams)

            billingParams = flowBuilder.build()
            params["is_up_downgrade"] = true
        } else if (purchases != null && purchases.isNotEmpty() && purchases.size >= singleItemCount) {
            emitErrorMessage("Error Occurred. Please contact us.")
            return
        } else {
            // No existing purchases
            val flowBuilder = BillingFlowParams.newBuilder()
            val detailsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            detailsBuilder.setProductDetails(productDetails)
            detailsBuilder.setOfferToken(offerToken)
            // Only one product is sent per flow, so it is always the primary item.
            val productParams = listOf(
                detailsBuilder.build()
            )
            flowBuilder.setProductDetailsParamsList(productParams)

            billingParams = flowBuilder.build()
        }

        // Every path that gets this far sends its params along, and `launchBillingFlow` keeps them
        // for the later report.
        launchBillingFlow(activity, billingParams, params)
    }

    fun reportPurchase(purchase: Purchase?, isNewPurchase: Boolean = false, responseCode: Int? = null) {
        if (purchase == null) {
            return
        }
        val orderId = purchase.orderId
        // A null or empty order id leaves the previously stored id in place.
        if (!orderId.isNullOrEmpty()) {
            userDefaults.lastOrderId = purchase.orderId
        }
        val params = HashMap<String, Any?> (
            mapOf(
                "order_id" to purchase.orderId,
                "package_name" to purchase.packageName,
                "purchase_time" to purchase.purchaseTime,
                // A raw state of 4 is reported as pending (2), anything else as purchased (1)
                "purchase_state" to purchase.purchaseState,
                "purchase_token" to purchase.purchaseToken,
                "quantity" to purchase.quantity,
                "auto_renewing" to purchase.isAutoRenewing,
                "acknowledged" to purchase.isAcknowledged,
                "products" to purchase.products,
                "purchase_item" to HashMap<String, Any?>().apply {
                    // A copy is taken here because `pendingParams` is set to null right after the
                    // map is built.
                    pendingParams?.let { p -> putAll(p) }
                },
            )
        )
        pendingParams = null
        // A new purchase is always reported as acknowledged, and this overrides the value read
        // from the purchase itself.
        if (isNewPurchase) {
            params["is_new_purchase"] = true
            params["acknowledged"] = true
        }

        if (responseCode != null) {
            params["response_code"] = responseCode
        }

        val errHandler = PurchaseErrorHandler(
            CoroutineExceptionHandler.Key,
            this
        )

        purchaseJob?.cancel()

        // Each call creates a fresh scope, and `PurchaseErrorHandler` receives any exception the
        // call throws.
        purchaseJob = CoroutineScope(Dispatchers.IO)
            .launch(errHandler) {
                PurchaseSubscriptionCall(params, this@PurchaseManager).run()
            }
    }

    fun emitError(hint: String?) {
        purchaseState.value = BillingStatus(PurchaseState.Error, hint = hint)
    }

    fun launchBillingFlow(
        activity: Activity,
        billingParams: BillingFlowParams,
        params: HashMap<String, Any>?
    ) {
        pendingParams = params

        // The state is set before the client is checked, so it reads Purchasing even when the
        // client is not ready.
        purchaseState.value = BillingStatus(PurchaseState.Purchasing)
        val billingClient = billingManager.billingClient
        // Each launch records whether the connection was ready as a user property.
        AnalyticsTracker.setUserProperty(
            BillingStateKey.CurrentBillingClientState,
            if (billingClient.isReady) "is_ready" else "is_not_ready"
        )
        // Log if it is not ready
        if (!billingClient.isReady) {
            Log.e("BillingClient", "launchBillingFlow: BillingClient is not ready")
            val logParams = HashMap<String, Any>()
            logParams["log"] = "launchBillingFlow: BillingClient is not ready"
            billingManager.listener?.logAnalytics(logParams)
        }
        // The flow is launched whether or not the client reported ready.
        billingClient.launchBillingFlow(activity, billingParams)
    }

    fun logAnalytics(params: HashMap<String, Any>) {
        val errHandler = ValidateErrorHandler(
            CoroutineExceptionHandler.Key,
            this
        )

        // Every log call is a separate IO coroutine that is not tracked, so none of these calls is
        // cancelled by `purchaseJob`.
        CoroutineScope(Dispatchers.IO)
            .launch(errHandler) {
                SubscriptionLogsCall(params, this@PurchaseManager).run()
            }
    }

    /**
     * Sets the same Error state as `emitError`.
     */
    fun emitErrorMessage(hint: String?) {
        purchaseState.value = BillingStatus(PurchaseState.Error, hint = hint)
    }
}
