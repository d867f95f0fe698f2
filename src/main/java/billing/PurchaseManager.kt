package billing

import analytics.AnalyticsTracker
import analytics.BillingStateKey
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.widget.j_2
import androidx.lifecycle.h0_2
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.play_billing.p_2
import com.meltatix.network.OFNApi
import i2.e_2
import i2.f_2
import i2.g_2
import i2.h_2
import i2.l_2
import i2.s_2
import i2.t_2
import i2.u_2
import i2.w_2
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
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
     * Starts Ready, and callers observe it through state.
     */
    val purchaseState = MutableStateFlow(BillingStatus(PurchaseState.Ready))
    /**
     * A single held purchase is the case that allows an upgrade or downgrade.
     */
    val singleItemCount: Int = 1
    var purchaseJob: Job? = null

    init {
        // Connect to the billing service
        val billingConnectionState = h0_2(false)
        val billingClient = billingManager.billingClient
        val setupListener = BillingSetupClient(billingManager, billingConnectionState)
        // Each outcome reaches setupListener exactly once: directly when already connected or
        // failing, or through the bound connection.
        run connect@{
            if (billingClient.a()) {
                p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
                billingClient.f.D(com.bumptech.glide.d_2.A0(6))
                setupListener.a(t_2.i)
                return@connect
            }
            val errorCode: Int
            val result: h_2
            // A connect attempt while one is already running, or after the client was closed,
            // reports failure through the listener and does not bind again.
            if (billingClient.a == 1) {
                p_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
                errorCode = 37
                result = t_2.d
            } else if (billingClient.a != 3) {
                billingClient.a = 1
                val broadcastManager = billingClient.d
                val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                val receiver = broadcastManager.d as u_2
                val receiverContext = broadcastManager.b as Context
                // The receiver is registered once; the flag stops a reconnect from registering it
                // a second time.
                if (!receiver.c) {
                    val receiverHolder = receiver.d
                    // From API 33 the receiver must be registered through the overload that takes
                    // flags.
                    if (Build.VERSION.SDK_INT >= 33) {
                        receiverContext.registerReceiver(receiverHolder.d as u_2, filter, 2)
                    } else {
                        receiverContext.registerReceiver(receiverHolder.d as u_2, filter)
                    }
                    receiver.c = true
                }
                p_2.d("BillingClient", "Starting in-app billing setup.")
                // The connection object is assigned before binding so that bind callbacks find it
                // in place.
                billingClient.h = s_2(billingClient, setupListener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                val services = billingClient.e.packageManager.queryIntentServices(intent, 0)
                if (services != null && !services.isEmpty()) {
                    val serviceInfo = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        // Only a service from the Play Store package is bound, even if another
                        // package answers the bind intent.
                        if ("com.android.vending" == packageName && name != null) {
                            val component = ComponentName(packageName, name)
                            val serviceIntent = Intent(intent)
                            serviceIntent.component = component
                            serviceIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                            if (billingClient.e.bindService(serviceIntent, billingClient.h, 1)) {
                                p_2.d("BillingClient", "Service was bonded successfully.")
                                return@connect
                            }
                            p_2.e("BillingClient", "Connection to Billing service is blocked.")
                            errorCode = 39
                        } else {
                            p_2.e("BillingClient", "The device doesn't have valid Play Store.")
                            errorCode = 40
                        }
                    } else {
                        errorCode = 1
                    }
                } else {
                    errorCode = 41
                }
                // The state is reset after a failed bind so that a later connect attempt can try
                // again.
                billingClient.a = 0
                p_2.d("BillingClient", "Billing service unavailable on device.")
                result = t_2.c
            } else {
                p_2.e(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                errorCode = 38
                result = t_2.j
            }
            billingClient.f.C(com.bumptech.glide.d_2.u0(errorCode, 6, result))
            setupListener.a(result)
        }
        billingManager.listener = this
    }

    val state = purchaseState.asStateFlow()
    var pendingParams: HashMap<String, Any>? = null

    /**
     * Both a null id and an unknown id return null.
     */
    fun getProductDetails(productId: String?): l_2? {
        if (productId == null) {
            return null
        }
        return productRepository.billingClient.productDetailsMap.value[productId]
    }

    fun startPurchase(
        label: String?,
        params: HashMap<String, Any>,
        offerToken: String,
        productDetails: l_2,
        activity: Activity
    ) {
        // PurchaseBegin is emitted before the existing purchases are checked; the error branch
        // replaces it with Error.
        purchaseState.value = BillingStatus(PurchaseState.PurchaseBegin, label)
        var billingParams: g_2

        val purchases = billingManager.purchases.value
        if (!purchases.isNullOrEmpty()) {
            // The old token goes into the reported params whenever any purchase exists, before
            // deciding which flow applies.
            params.put("old_purchase_token", purchases.first().c())
        }

        // Only exactly one existing purchase is treated as an upgrade or downgrade, and its token
        // becomes the old purchase token. Null or empty lists start a fresh purchase, and more
        // than one falls to the error branch below.
        if (purchases != null && purchases.isNotEmpty() && purchases.size == singleItemCount) {
            val purchaseToken = purchases.first().c()

            val flowBuilder = i2.d_2()
            val detailsBuilder = m3_2()
            detailsBuilder.b = productDetails
            if (productDetails.a() != null) {
                detailsBuilder.d = productDetails.a().a
            }
            detailsBuilder.d = offerToken
            if (detailsBuilder.b == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            val productParams = listOf(
                e_2(
                    detailsBuilder
                )
            )
            flowBuilder.e = ArrayList(productParams)
            val updateBuilder = f_2(0)
            updateBuilder.d = purchaseToken
            val updateParams = updateBuilder.a()
            // The built update params are copied field by field into a fresh f_2 on the flow
            // builder, so the token set above reaches the flow as field d.
            val upDowngradeParams = f_2(0)
            upDowngradeParams.d = updateParams.d as String?
            upDowngradeParams.a = updateParams.a
            upDowngradeParams.b = updateParams.b
            upDowngradeParams.e = updateParams.e as String?
            flowBuilder.h = upDowngradeParams

            billingParams = flowBuilder.a()
            params["is_up_downgrade"] = true
        } else if (purchases != null && purchases.isNotEmpty() && purchases.size >= singleItemCount) {
            emitErrorMessage("Error Occurred. Please contact us.")
            return
        } else {
            // No existing purchases
            val flowBuilder = i2.d_2()
            val detailsBuilder = m3_2()
            detailsBuilder.b = productDetails
            if (productDetails.a() != null) {
                detailsBuilder.d = productDetails.a().a
            }
            detailsBuilder.d = offerToken
            if (detailsBuilder.b == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            // Only one product is sent per flow, so the loop below always treats it as the primary
            // item.
            val productParams = listOf(
                e_2(
                    detailsBuilder
                )
            )
            flowBuilder.e = ArrayList(productParams)

            billingParams = flowBuilder.a()
        }

        launchBillingFlow(activity, billingParams, params)
    }

    fun reportPurchase(purchase: Purchase?, isNewPurchase: Boolean = false, responseCode: Int? = null) {
        if (purchase == null) {
            return
        }
        val orderId = purchase.a()
        if (!orderId.isNullOrEmpty()) {
            // Only a nonempty order id overwrites the stored one, so a purchase without an id
            // keeps the previous value.
            userDefaults.lastOrderId = purchase.a()
        }
        val params = HashMap<String, Any?> (
            mapOf(
                "order_id" to purchase.a(),
                "package_name" to purchase.c.optString("packageName"),
                "purchase_time" to purchase.c.optLong("purchaseTime"),
                // A raw state of 4 is reported as pending (2), anything else as purchased (1)
                "purchase_state" to (if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2),
                "purchase_token" to purchase.c(),
                "quantity" to purchase.c.optInt("quantity", 1),
                "auto_renewing" to purchase.c.optBoolean("autoRenewing"),
                "acknowledged" to purchase.c.optBoolean("acknowledged", true),
                "products" to purchase.b(),
                "purchase_item" to HashMap<String, Any?>().apply {
                    // Entries are copied, so clearing pendingParams afterwards does not empty this
                    // report.
                    pendingParams?.let { p -> putAll(p) }
                },
            )
        )
        // Pending params are consumed once. A later report with no new launch sends an empty
        // purchase_item.
        pendingParams = null
        if (isNewPurchase) {
            // A new purchase is always reported as acknowledged, whatever the purchase data says.
            params["is_new_purchase"] = true
            params["acknowledged"] = true
        }

        if (responseCode != null) {
            params["response_code"] = responseCode
        }

        // Failures in the report are routed to this handler and are not rethrown to the caller.
        val errHandler = PurchaseErrorHandler(
            CoroutineExceptionHandler.Key,
            this
        )

        // A report still in flight is cancelled when a new one arrives, so only the latest report
        // is sure to be sent.
        purchaseJob?.cancel()

        // The scope is not tied to any lifecycle, so the report continues after the screen is gone
        // unless a later report cancels it.
        purchaseJob = CoroutineScope(Dispatchers.IO)
            .launch(errHandler) {
                ofnApi.reportPurchase(params)
            }
    }

    fun emitError(hint: String?) {
        purchaseState.value = BillingStatus(PurchaseState.Error, hint = hint)
    }

    fun launchBillingFlow(
        activity: Activity,
        billingParams: g_2,
        params: HashMap<String, Any>?
    ) {
        // Stored before any readiness check, so if launching fails these params stay set and are
        // attached to the next reported purchase.
        pendingParams = params

        // Purchasing is set up front. Failures below are posted through the billing client's
        // handler and do not change purchaseState here.
        purchaseState.value = BillingStatus(PurchaseState.Purchasing)
        val billingClient = billingManager.billingClient
        AnalyticsTracker.shared.trackState(
            BillingStateKey.CurrentBillingClientState,
            if (billingClient.a()) "is_ready" else "is_not_ready"
        )
        // Log if it is not ready
        if (!billingClient.a()) {
            Log.e("BillingClient", "launchBillingFlow: BillingClient is not ready")
            val logParams = HashMap<String, Any>()
            logParams["log"] = "launchBillingFlow: BillingClient is not ready"
            billingManager.listener?.logAnalytics(logParams)
        }
        val handler = billingClient.c
        // Response code and result reported when the flow could not be started
        val failure = run launch@{
            if (!billingClient.a()) {
                return@launch 2 to t_2.j
            }
            val skuDetailsList = ArrayList<Any?>()
            skuDetailsList.addAll(billingParams.f)
            val productDetailsParams = billingParams.e
            val skuDetailsIterator = skuDetailsList.iterator()
            a1.a_2.z(if (skuDetailsIterator.hasNext()) skuDetailsIterator.next() else null)
            val productParamsIterator = productDetailsParams.iterator()
            val firstProductParams =
                (if (productParamsIterator.hasNext()) productParamsIterator.next() else null) as e_2?
            val firstProductDetails = firstProductParams!!.a
            val productId = firstProductDetails.c
            val productType = firstProductDetails.d
            if (productType == "subs" && !billingClient.i) {
                p_2.e("BillingClient", "Current client doesn't support subscriptions.")
                return@launch 9 to t_2.l
            }
            val updateParams = billingParams.d
            // Any account or profile id, update field or flag counts as extra params, which need
            // client support checked just below.
            val hasExtraParams = !(billingParams.b == null && billingParams.c == null &&
                    updateParams.e as String? == null && updateParams.a == 0 && updateParams.b == 0 &&
                    !billingParams.a && !billingParams.g)
            if (hasExtraParams && !billingClient.k) {
                p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                return@launch 18 to t_2.f
            }
            if (skuDetailsList.size > 1 && !billingClient.o) {
                p_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
                return@launch 19 to t_2.m
            }
            if (!productDetailsParams.isEmpty() && !billingClient.p) {
                p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                return@launch 20 to t_2.o
            }
            val callable: Callable<*>
            if (billingClient.k) {
                val enablePendingPurchases = billingClient.l
                val enableAlternativeBilling = billingClient.s
                val bundle = Bundle()
                bundle.putString("playBillingLibraryVersion", billingClient.b)
                val replacementParams = billingParams.d
                val replacementMode = replacementParams.b
                // A nonzero replacement mode wins over the proration value, and both go under the
                // same "prorationMode" key. Zero means unset and writes nothing.
                if (replacementMode != 0) {
                    bundle.putInt("prorationMode", replacementMode)
                } else {
                    val prorationMode = replacementParams.a
                    if (prorationMode != 0) {
                        bundle.putInt("prorationMode", prorationMode)
                    }
                }
                if (!TextUtils.isEmpty(billingParams.b)) {
                    bundle.putString("accountId", billingParams.b)
                }
                if (!TextUtils.isEmpty(billingParams.c)) {
                    bundle.putString("obfuscatedProfileId", billingParams.c)
                }
                if (billingParams.g) {
                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace", arrayListOf<String?>(null))
                }
                if (!TextUtils.isEmpty(billingParams.d.d as String?)) {
                    bundle.putString("oldSkuPurchaseToken", billingParams.d.d as String?)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty(billingParams.d.e as String?)) {
                    bundle.putString("originalExternalTransactionId", billingParams.d.e as String?)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null)
                }
                if (enablePendingPurchases) {
                    bundle.putBoolean("enablePendingPurchases", true)
                }
                if (enableAlternativeBilling) {
                    bundle.putBoolean("enableAlternativeBilling", true)
                }
                if (!skuDetailsList.isEmpty()) {
                    val skuDetailsTokens = ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    val skuIterator = skuDetailsList.iterator()
                    if (skuIterator.hasNext()) {
                        a1.a_2.z(skuIterator.next())
                        throw NullPointerException()
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (skuDetailsList.size > 1) {
                        val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                        if (1 < skuDetailsList.size) {
                            a1.a_2.z(skuDetailsList[1])
                            throw NullPointerException()
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    val additionalSkus = ArrayList<String>(productDetailsParams.size - 1)
                    val additionalSkuTypes = ArrayList<String>(productDetailsParams.size - 1)
                    val skuDetailsTokens = ArrayList<String>()
                    val offerTokens = ArrayList<String>()
                    val serializedDocIds = ArrayList<String>()
                    // Index 0 is the primary product; only later entries go to additionalSkus. For
                    // example, three products give three offer tokens but two additional SKUs.
                    for (index in 0 until productDetailsParams.size) {
                        val productParams = productDetailsParams[index] as e_2
                        val details = productParams.a
                        if (!details.h.isEmpty()) {
                            skuDetailsTokens.add(details.h)
                        }
                        offerTokens.add(productParams.b)
                        val docId = details.i
                        if (!TextUtils.isEmpty(docId)) {
                            serializedDocIds.add(docId)
                        }
                        if (index > 0) {
                            additionalSkus.add((productDetailsParams[index] as e_2).a.c)
                            additionalSkuTypes.add((productDetailsParams[index] as e_2).a.d)
                        }
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (!serializedDocIds.isEmpty()) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    if (!additionalSkus.isEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }
                // The offer token list is present whenever the ProductDetails path built the
                // bundle, so that path also depends on this support check.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                    return@launch 21 to t_2.n
                }
                val purchaseDetails = firstProductParams.a
                val hasSkuPackageName: Boolean
                // skuPackageName is added only when the product JSON carries a package name, and
                // that also decides whether the mid API version is eligible.
                if (!TextUtils.isEmpty(purchaseDetails.b.optString("packageName"))) {
                    bundle.putString("skuPackageName", purchaseDetails.b.optString("packageName"))
                    hasSkuPackageName = true
                } else {
                    hasSkuPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null)
                }
                // A proxy package comes from the launching activity's intent. An unknown package
                // is recorded as "package not found" instead of stopping the purchase.
                val activityIntent = activity.intent
                if (activityIntent == null) {
                    p_2.e("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                    bundle.putString("proxyPackage", proxyPackage)
                    try {
                        bundle.putString(
                            "proxyPackageVersion",
                            billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        bundle.putString("proxyPackageVersion", "package not found")
                    }
                }
                // The first matching capability wins, checked from the highest API version down,
                // so the ProductDetails path always takes precedence over the package-name path.
                val apiVersion = if (billingClient.p && !productDetailsParams.isEmpty()) {
                    17
                } else if (billingClient.n && hasSkuPackageName) {
                    15
                } else if (billingClient.l) {
                    9
                } else {
                    6
                }
                callable = w_2(billingClient, apiVersion, productId, productType, billingParams, bundle)
            } else {
                callable = i2.v_2(billingClient, productId, productType, 2)
            }
            // The same 5000 ms limit applies when submitting and when waiting. Timeout and
            // cancellation map to the same failure pair, and any other exception maps to a
            // different one.
            val future = billingClient.e(callable, 5000L, null, handler)
            try {
                val buyIntentBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                val responseCode = p_2.a(buyIntentBundle, "BillingClient")
                val debugMessage = p_2.c(buyIntentBundle, "BillingClient")
                if (responseCode != 0) {
                    p_2.e("BillingClient", "Unable to buy item, Error response code: $responseCode")
                    val resultBuilder = h_2.b()
                    resultBuilder.b = responseCode
                    resultBuilder.c = debugMessage
                    val errorResult = resultBuilder.a()
                    billingClient.f.C(com.bumptech.glide.d_2.u0(3, 2, errorResult))
                    // Thread.interrupted() also clears the interrupt flag. An interrupted thread
                    // gets no error callback posted.
                    if (Thread.interrupted()) {
                        return
                    }
                    handler.post(j_2(billingClient, errorResult, 8))
                    return
                }
                // The pending buy intent is handed to ProxyBillingActivity rather than launched
                // here. A nonzero response code returns before this point, so the bundle is only
                // read on success.
                val intent = Intent(activity, ProxyBillingActivity::class.java)
                intent.putExtra("BUY_INTENT", buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(intent)
                return
            } catch (e: TimeoutException) {
                p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                return@launch 4 to t_2.k
            } catch (e: CancellationException) {
                p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                return@launch 4 to t_2.k
            } catch (e: Exception) {
                p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                return@launch 5 to t_2.j
            }
        }
        billingClient.f.C(com.bumptech.glide.d_2.u0(failure.first, 2, failure.second))
        if (!Thread.interrupted()) {
            handler.post(j_2(billingClient, failure.second, 8))
        }
    }

    /**
     * Fire-and-forget: each call gets its own IO scope, and errors go to ValidateErrorHandler
     * instead of the caller.
     */
    fun logAnalytics(params: HashMap<String, Any>) {
        val errHandler = ValidateErrorHandler(
            CoroutineExceptionHandler.Key,
            this
        )

        CoroutineScope(Dispatchers.IO)
            .launch(errHandler) {
                ofnApi.subscriptionLogs(params)
            }
    }

    fun emitErrorMessage(hint: String?) {
        purchaseState.value = BillingStatus(PurchaseState.Error, hint = hint)
    }
}
