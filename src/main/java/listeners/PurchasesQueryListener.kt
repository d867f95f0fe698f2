package listeners

import billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * Owned subscriptions asked for at setup. On OK they replace the manager's purchases (the one an
 * upgrade or downgrade replaces); any other code is only logged and the purchases stay as they are.
 */
class PurchasesQueryListener(private val manager: BillingManager) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        val logContent: HashMap<String, Any> = hashMapOf(
            Pair(first = "log", second = "queryPurchases : ${billingResult.responseCode} ${billingResult.debugMessage}")
        )
        manager.listener?.logAnalytics(logContent)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            manager.purchasesState.value = purchases
        }
    }
}
