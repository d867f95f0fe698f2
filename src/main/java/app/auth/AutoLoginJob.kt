/*
 * Performs the stored-credential login at startup and routes the launcher from its outcome. run
 * wraps the login call between showLoading and hideLoading and hands a result to handleResponse or
 * a thrown error to handleError, so hideLoading follows either path. A response carrying a user
 * stores it in preferences and publishes it through userState. Rejected responses and failures
 * emit a message and set launchState to Login, and response and HTTP errors also log
 * AutoLoginFailed.
 */
package app.auth

import com.google.gson.Gson
import com.meltatix.features.login.LauncherViewModel
import com.meltatix.network.response.BaseResponse
import com.meltatix.network.response.LoginResponse
import com.meltatix.network.response.UserExtras
import analytics.AuthError
import analytics.StartupScreen
import retrofit2.HttpException
import analytics.AnalyticsTracker
import java.util.HashMap

class AutoLoginJob(private val viewModel: LauncherViewModel) {
    suspend fun run() {
        viewModel.showLoading()
        // runCatching turns any exception from login into the failure branch, so hideLoading below
        // runs whether or not the call succeeded.
        runCatching { viewModel.ofnApi.login() }
            .onSuccess { handleResponse(it) }
            .onFailure { handleError(it) }
        viewModel.hideLoading()
    }

    private fun handleResponse(response: LoginResponse) {
        if (response.error != null) {
            val extras = HashMap<String, String>()
            // Analytics falls back to fixed text when the server message is null, while
            // emitKeyword below receives the message as it came.
            extras["Error Message"] =
                response.error.message ?: "Error Occurred"
            AnalyticsTracker.shared.logError(
                StartupScreen.LaunchScreen,
                AuthError.AutoLoginFailed,
                extras
            )
            viewModel.emitKeyword(response.error.message)
            viewModel.launchState.value = NavigationTarget.Login
            return
        }

        // A user is stored only when both data and user are present; the preference gets
        // UserExtras.EMPTY when extras are null, while identifyUser receives extras as they are.
        response.data?.user?.let {
            AnalyticsTracker.shared.identifyUser(it, response.data.extras)
            viewModel.userPreference.user = it
            viewModel.userPreference.extras = response.data.extras ?: UserExtras.EMPTY
            viewModel.userState.value = it
        } ?: run {
            val extras = HashMap<String, String>()
            AnalyticsTracker.shared.logError(
                StartupScreen.LaunchScreen,
                AuthError.AutoLoginFailed,
                extras
            )
            viewModel.emitKeyword("Invalid Response. Please contact us")
            viewModel.launchState.value = NavigationTarget.Login
        }
    }

    private fun handleError(e: Throwable) {
        if (e is HttpException) {
            handleHttpError(e)
        } else {
            viewModel.emitKeyword(e.message)
        }
        // This runs after both branches, so any failure, HTTP or not, ends on the Login screen.
        viewModel.launchState.value = NavigationTarget.Login
    }

    private fun handleHttpError(e: HttpException) {
        // The error body may be absent; Gson returns null for a null string, hence the safe calls
        // below, while malformed JSON throws into the catch.
        val errorBody = e.response()?.errorBody()?.string()
        try {
            val errorResponse = Gson().fromJson(errorBody, BaseResponse::class.java)
            val extras = HashMap<String, String>()
            extras["Error Message"] =
                errorResponse?.error?.message ?: "HTTP Exception"

            AnalyticsTracker.shared.logError(
                StartupScreen.LaunchScreen,
                AuthError.AutoLoginFailed,
                additionalParams = extras
            )
            viewModel.emitKeyword(errorResponse?.error?.message)
        } catch (e: Exception) {
            viewModel.emitKeyword("Invalid Response. Please contact us")
        }
    }
}
