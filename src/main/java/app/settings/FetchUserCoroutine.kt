package app.settings

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.meltatix.features.main.settings.SettingsViewModel
import com.meltatix.network.response.BaseResponse
import com.meltatix.network.response.UserExtras
import kotlinx.coroutines.launch
import app.network.converters.HttpException

fun SettingsViewModel.fetchUser() = viewModelScope.launch {

    startLoading()

    val result = runCatching { ofnApi.me() }

    result.onSuccess { response ->
        val user = response.data?.user
        val extras = response.data?.extras

        // Analytics is updated even when the user is missing.
        AnalyticsTracker.getInstance().updateUserData(user, extras)
        if (user == null) {
            showError("Invalid response. Please try later")
        } else {
            userPreference.setUser(user)

            // Missing extras overwrite any stored extras with EMPTY.
            val ext = extras ?: UserExtras.EMPTY
            userPreference.setExtras(ext)
            // State is published only after the user is saved.
            userState.value = user
        }
    }

    result.exceptionOrNull()?.let {
        if (it is HttpException) {
            // The server's error message comes from the error body; fall back if it can't be parsed
            val jsonInString = it.response()?.errorBody()?.string()
            try {
                // A null body makes Gson return null, so the message shown may be null.
                val mJsonResponse = Gson().fromJson<BaseResponse>(jsonInString, BaseResponse::class.java)
                showError(mJsonResponse?.error?.message)
            } catch (e: Exception) {
                showError("Invalid Request")
            }
        } else {
            showError(it.message)
        }
    }

    // Always reached, because runCatching keeps failures from skipping it.
    finishLoading()
}
