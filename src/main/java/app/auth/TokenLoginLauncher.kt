/*
 * Starts the token login on the activity's view model; a null token instead emits an error message
 * and hides the loading indicator.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import com.meltatix.features.login.LoginActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TokenLoginLauncher(
    private val activity: LoginActivity,
    private val token: String?,
    private val email: String?,
) {
    suspend fun run() {
        val viewModel = activity.viewModel
        if (token == null) {
            viewModel.emitKeyword("Invalid Token. Please contact us.")
            viewModel.hideLoading()
            return
        }

        // The login runs in viewModelScope, tied to the view model rather than this caller, with
        // InvalidRequestExceptionHandler added to the coroutine context.
        viewModel.viewModelScope.launch(InvalidRequestExceptionHandler(CoroutineExceptionHandler.Key, viewModel)) {
            viewModel.loginWithToken(token = token, email = email)
        }
    }
}
