/*
 * Sends the user id to the API's device call and prints the reply. Failures are caught and
 * dropped.
 */
package app.main.events

import com.meltatix.features.main.MainViewModel

suspend fun registerUserDeviceCoroutine(
    viewModel: MainViewModel,
    userId: String
) {
    runCatching {
        viewModel.api.userDevice((userId))
    }.onSuccess { response ->
        print(response.toString())
    }
}
