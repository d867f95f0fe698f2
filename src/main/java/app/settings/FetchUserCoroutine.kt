/*
 * Launches a coroutine in the view model's scope that fetches the current user through
 * ofnApi.me(), then either stores the user and extras or emits an error message through
 * emitKeyword. Loading is shown before the request and hidden only after whichever outcome handler
 * runs. If the call throws, runCatching captures the exception, so the request itself does not end
 * the coroutine early.
 */
package app.settings

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.meltatix.features.main.settings.SettingsViewModel
import com.meltatix.network.response.BaseResponse
import com.meltatix.network.response.UserExtras
import kotlinx.coroutines.launch
import retrofit2.HttpException

fun SettingsViewModel.fetchUser() = viewModelScope.launch {

    showLoading()

    val result = runCatching { ofnApi.me() }

    result.onSuccess { response ->
        val user = response.data?.user
        val extras = response.data?.extras

        // Runs before the null check, so analytics is called even when the response carries no
        // user.
        AnalyticsTracker.shared.identifyUser(user, extras)
        if (user == null) {
            emitKeyword("Invalid response. Please try later")
        } else {
            userPreference.user = user

            // Missing extras are stored as UserExtras.EMPTY, so this path never writes null extras
            // to preferences.
            val ext = extras ?: UserExtras.EMPTY
            userPreference.extras = ext
            userState.value = user
        }
    }

    // The result holds either a value or an exception, so only one of the two handlers runs.
    result.exceptionOrNull()?.let {
        if (it is HttpException) {
            // The server's error message comes from the error body; fall back if it can't be parsed
            val jsonInString = it.response()?.errorBody()?.string()
            try {
                val mJsonResponse = Gson().fromJson<BaseResponse>(jsonInString, BaseResponse::class.java)
                emitKeyword(mJsonResponse?.error?.message)
            } catch (e: Exception) {
                emitKeyword("Invalid Request")
            }
        } else {
            emitKeyword(it.message)
        }
    }

    hideLoading()
}
