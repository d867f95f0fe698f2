/*
 * Registers a Channel Talk user id with the API and prints the reply. runCatching catches and
 * drops any failure.
 */
package app.main.events

import com.google.gson.Gson
import com.meltatix.features.main.MainViewModel
import java.util.HashMap

suspend fun registerChannelTalkCoroutine(viewModel: MainViewModel, channelTalkUserId: String) {

    runCatching {
        val body = HashMap<String, Any>()
        body.put("channeltalk_user_id", channelTalkUserId)
        // For the id "u1", Gson yields {"channeltalk_user_id":"u1"}.
        val finalData = Gson().toJson(body).toString()
        viewModel.api.registerChannelTalkIdentifiers(finalData)
    }.onSuccess { response ->
        print(response.toString())
    }
}
