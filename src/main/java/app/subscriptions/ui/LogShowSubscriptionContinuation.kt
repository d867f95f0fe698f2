/*
 * Sends the content code, wrapped as a one-key JSON object, to the show-subscription log endpoint;
 * runCatching discards any exception.
 */
package app.subscriptions.ui

import com.google.gson.Gson
import com.meltatix.features.subscriptions.SubscriptionsViewModel
import java.util.HashMap

internal suspend fun SubscriptionsViewModel.logShowSubscription(contentCode: String) {
  runCatching {
    val data: HashMap<String, String?> = HashMap()
    data["content_code"] = contentCode
    val json = Gson().toJson(data).toString()
    ofnApi.logShowSubscription(json)
  }
}
