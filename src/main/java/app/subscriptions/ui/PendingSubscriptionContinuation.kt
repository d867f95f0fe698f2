/*
 * Writes the content code into the caller's params map, changing it, then posts the map as JSON;
 * runCatching discards any exception.
 */
package app.subscriptions.ui

import com.google.gson.Gson
import com.meltatix.features.subscriptions.SubscriptionsViewModel
import java.util.HashMap

internal suspend fun SubscriptionsViewModel.pendingSubscription(
  params: HashMap<String, Any?>,
  contentCode: String
) {
  runCatching {
    params["content_code"] = contentCode
    val json = Gson().toJson(params).toString()
    ofnApi.pendingSubscription(json)
  }
}
