/*
 * Sends params as JSON to subscriptionLogs after adding a kind key; the response and any failure
 * are caught and ignored.
 */
package billing

import com.google.gson.Gson
import com.meltatix.network.response.BaseResponse

class SubscriptionLogsCall(
    private val params: HashMap<String, Any>,
    private val service: PurchaseManager
) {
    suspend fun run() {
        val response = runCatching {
            val logParam = HashMap<String, Any>()
            logParam["kind"] = "logs#v1"
            // Added after kind, so a "kind" entry in params replaces "logs#v1".
            logParam.putAll(params)
            service.ofnApi.subscriptionLogs(Gson().toJson(logParam).toString())
        }
        response.onSuccess {
            val success: BaseResponse = it
        }
        response.onFailure {
        }
    }
}
