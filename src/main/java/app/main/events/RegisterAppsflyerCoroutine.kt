/*
 * Sends an empty JSON object to the Appsflyer registration call and prints the reply. runCatching
 * swallows any thrown failure.
 */
package app.main.events

import com.google.gson.Gson
import com.meltatix.features.main.MainViewModel
import java.util.HashMap

suspend fun registerAppsflyerCoroutine(viewModel: MainViewModel) {

    runCatching {
        val body = HashMap<String, Any>()
        val finalData = Gson().toJson(body).toString()
        viewModel.api.registerAppsflyerIdentifiers(finalData)
    }.onSuccess { response ->
        print(response.toString())
    }
}
