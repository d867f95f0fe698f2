/*
 * Checks at startup whether this app version is still available and decides where the launcher
 * goes next. run shows loading, calls available, and hands the result or thrown error to the
 * handlers before hiding loading. An available version caches the quote and then starts
 * AutoLoginJob when an access token is stored, or otherwise goes to Login. An unavailable version
 * or missing data raises the new-version dialog, and errors go to Login with a message.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import retrofit2.HttpException
import com.google.gson.Gson
import com.meltatix.features.login.LauncherViewModel
import com.meltatix.network.response.BaseResponse
import com.meltatix.network.response.VersionResponse
import kotlinx.coroutines.launch

class VersionCheckJob(private val viewModel: LauncherViewModel) {
    suspend fun run() {
        viewModel.showLoading()
        runCatching { viewModel.ofnApi.available() }
            .onSuccess { handleResponse(it) }
            .onFailure { handleError(it) }
        viewModel.hideLoading()
    }

    private fun handleResponse(response: VersionResponse) {
        // Error
        if (response.error != null) {
            viewModel.emitKeyword(response.error.message)
            viewModel.launchState.value = NavigationTarget.Login
            return
        }
        // Missing data or version no longer available
        if (response.data == null || !response.data.available) {
            viewModel.launchState.value = NavigationTarget.DIALOG_NEW_VERSION_RELEASED
            return
        }
        response.data.isAuthenticated
        response.data.quote.let {
            // A null quote clears both cached fields rather than keeping the previous quote.
            viewModel.userDefaults.lastQuoteText = it?.text
            viewModel.userDefaults.lastQuoteAuthor = it?.author
        }
        // Auto-login when an access token is stored
        if (!viewModel.userDefaults.accessToken.isNullOrEmpty()) {
            // AutoLoginJob runs as its own coroutine, so this run reaches hideLoading without
            // waiting for the login.
            viewModel.viewModelScope.launch { AutoLoginJob(viewModel).run() }
        } else {
            viewModel.launchState.value = NavigationTarget.Login
        }
    }

    private fun handleError(e: Throwable) {
        if (e is HttpException) handleHttpError(e)
        else viewModel.emitKeyword(e.message)
        viewModel.launchState.value = NavigationTarget.Login
    }


    private fun handleHttpError(e: HttpException) {
        // Unlike AutoLoginJob, HTTP errors here log nothing and only emit the server message, or
        // Invalid Request when parsing throws.
        val errorBody = e.response()?.errorBody()?.string()
        try {
            val errorResponse = Gson().fromJson(errorBody, BaseResponse::class.java)
            viewModel.emitKeyword(errorResponse?.error?.message)
        } catch (e: Exception) {
            viewModel.emitKeyword("Invalid Request")
        }
    }
}
