package v4

import billing.BillingManager
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Answer to acknowledging one new purchase. On OK the purchase is reported to the server as new,
 * with the response code; any other code is only logged.
 */
class AcknowledgeListener(private val manager: BillingManager, private val purchase: Purchase) :
    AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val logContent: HashMap<String, Any> = hashMapOf(
            Pair(first = "log", second = "acknowledgePurchases: $responseCode ${billingResult.debugMessage}")
        )
        manager.listener?.logAnalytics(logContent)
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            manager.listener?.reportPurchase(purchase, true, responseCode)
        }
    }
}
