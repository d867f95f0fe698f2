/*
 * Wraps the purchases under purchase_list and sends them as JSON to updateSubscription; the
 * response and any failure are caught and not acted on.
 */
package billing

import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.meltatix.network.response.SubscriptionResponse

class UpdateSubscriptionCall(private val purchases: List<Purchase>, private val service: PurchaseManager) {
    suspend fun run() {
        // Building the JSON also happens inside runCatching, so serialization errors end up in
        // onFailure too.
        val response = runCatching {
            var params = HashMap<String, Any>()
            params["purchase_list"] = purchases
            service.ofnApi.updateSubscription(Gson().toJson(params).toString())
        }
        response.onSuccess {
            val success: SubscriptionResponse = it
        }
        response.onFailure {
        }
    }
}
