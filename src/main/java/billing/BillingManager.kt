/*
 * Receives billing library callbacks for product details and purchase updates and publishes the
 * results as read-only StateFlows: a map keyed by product id and a purchase list. The
 * billingClient is built with this object as its purchase listener, and BillingSetupHandler passes
 * it as the details listener once a connection succeeds. Logs, error text and purchase reports go
 * out through the optional PurchaseManager listener; with none set, they are dropped.
 * Unacknowledged purchases are acknowledged here, and AcknowledgeListener handles the result.
 */
package billing

import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import v4.AcknowledgeListener
import java.util.HashMap

class BillingManager constructor(
    context: Context
) : PurchasesUpdatedListener, ProductDetailsResponseListener {

    var listener: billing.PurchaseManager? = null
    /**
     * BillingSetupHandler requests each id as a subscription product, working from a copy of this
     * list.
     */
    public val productIds =
        arrayListOf(
            "europa.conference",
            "europa.conference.promo",
        )

    private val productDetailsState: MutableStateFlow<Map<String, ProductDetails>> =
        MutableStateFlow(mapOf())

    public val productDetails = productDetailsState.asStateFlow()

    internal val purchasesState = MutableStateFlow<List<Purchase>>(emptyList())
    val purchases = purchasesState.asStateFlow()

    private val connectedState = MutableStateFlow(false)
    val connected = connectedState.asStateFlow()

    /**
     * Registering this object as listener means every purchase change reaches onPurchasesUpdated.
     */
    val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()



    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                var productDetailsMap: Map<String, ProductDetails> = mapOf()
                // An empty list is only logged. The empty map still replaces any earlier details
                // at the end of this branch.
                if (productDetailsList.isEmpty()) {
                    Log.e("BillingClient", "onProductDetailsResponse: Found null or empty ProductDetails. " +
                            "Check to see if the Products you requested are correctly published " +
                            "in the Google Play Console.")
                } else {
                    productDetailsMap =  productDetailsList.associateBy { it.productId }
                }
                val logContent :  HashMap<String, Any> = hashMapOf(
                    Pair(first = "log", second = "onProductDetailsResponse : $responseCode $debugMessage")
                )


                // Analytics summary of subscription offers, keyed as productId.basePlanId; for
                // example, product p with base plan b gives "p.b". Each entry holds the offer id,
                // the tags and a list of pricing phases.
                val product_detail :  HashMap<String, Any> = hashMapOf(  )

                productDetailsList.forEach { it ->
                    val product_id = it.productId
                    val offers = it.subscriptionOfferDetails
                    // Products without subscription offers are left out of the summary but stay in
                    // the published map.
                    if (offers != null) {
                        offers.forEach {

                            val offer_detail :  HashMap<String, Any?> = hashMapOf()

                            offer_detail.put("offer_id", it.offerId)
                            offer_detail.put("offer_tags", it.offerTags)
                            val pricing_phases = ArrayList<HashMap<String, Any?>>()


                            it.pricingPhases.pricingPhaseList.forEach {
                                val pricing_phase : HashMap<String, Any?> = hashMapOf()
                                pricing_phase.put("recurrence_mode", it.recurrenceMode)
                                pricing_phase.put("billing_period", it.billingPeriod)
                                pricing_phase.put("currency_code", it.priceCurrencyCode)
                                pricing_phase.put("formatted_price", it.formattedPrice)


                                pricing_phases.add(pricing_phase)
                            }

                            offer_detail.put("pricing_phases", pricing_phases)




                            product_detail.put("${product_id}.${it.basePlanId}",  offer_detail)

                        }
                    }
                }


                logContent.put("product_detail", product_detail)

                listener?.logAnalytics(logContent)
                productDetailsState.value = productDetailsMap
            }

            else -> {
                // On failure the earlier details are kept, and only the error text and the log
                // entry are reported.
                listener?.emitErrorMessage(debugMessage.toString())

                val logContent :  HashMap<String, Any> = hashMapOf(
                    Pair(first = "log", second = "onProductDetailsResponse: $responseCode $debugMessage")
                )

                listener?.logAnalytics(logContent)
                Log.i("BillingClient", "onProductDetailsResponse: $responseCode $debugMessage")
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        val logContent :  HashMap<String, Any> = hashMapOf(
            Pair(first = "log", second = "onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        )

        listener?.logAnalytics(logContent)
        val responseCode = billingResult.responseCode
        // An OK result with a null or empty list falls through to the generic error branch.
        when {
            responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() -> {
                // The whole list replaces the previous state before any acknowledgement finishes.
                purchasesState.value = purchases
                purchases.forEach {
                    // Acknowledgement is asynchronous; AcknowledgeListener receives this manager
                    // and the purchase to handle the result.
                    if (!it.isAcknowledged) {
                        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(it.purchaseToken)
                            .build()
                        billingClient.acknowledgePurchase(acknowledgeParams, AcknowledgeListener(this, it))
                    } else {

                        val logContent :  HashMap<String, Any> = hashMapOf(
                            Pair(first = "log", second = "acknowledgePurchases: already acknowledged")
                        )

                        listener?.logAnalytics(logContent)

                        // Purchases that are already acknowledged are reported straight away, with
                        // the arguments false and null.
                        listener?.reportPurchase(it, false, null)
                    }
                }
            }

            responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {

                // Cancelling only updates the listener's purchase state; no error message is
                // emitted.
                listener?.purchaseState?.value = BillingStatus(PurchaseState.Canceled)

            }

            else -> {

                // Every other response code ends here with a fixed message.
                listener?.emitErrorMessage("Invalid billing state. please contact us")
            }

        }
    }
}
