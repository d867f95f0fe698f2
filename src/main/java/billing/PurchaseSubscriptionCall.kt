/*
 * Sends the params as JSON to purchasedSubscription. It then switches to the main dispatcher and
 * runs ApplySubscriptionLambda with the response on success, or InvalidResponseLambda on any
 * thrown failure.
 */
package billing

import com.google.gson.Gson
import com.meltatix.network.response.SubscriptionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseSubscriptionCall(private val params: HashMap<String, Any?>, private val service: PurchaseManager) {
    suspend fun run() {
        val response = runCatching { service.ofnApi.purchasedSubscription(Gson().toJson(params).toString()) }
        response.onSuccess {
            val success: SubscriptionResponse = it
            withContext(Dispatchers.Main) { ApplySubscriptionLambda(success, service, null).invoke(this, null) }
        }
        response.onFailure {
            withContext(Dispatchers.Main) { InvalidResponseLambda(service, null).invoke(this, null) }
        }
    }
}
