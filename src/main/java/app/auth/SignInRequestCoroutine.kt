/*
 * Exchanges a sign-in token for session credentials through the view model's API and saves
 * accessToken, refreshToken and backend into userDefaults. After a successful save it launches
 * LoginRequestCoroutine in viewModelScope, so the follow-up login starts only after the tokens are
 * written. When the response sets leadoff and carries a userId, it aliases that id on the
 * tracker's channelClient and logs AccountCreated with an account type taken from backend. Errors
 * follow the same three paths as the login request, but they are logged with logGoogleSignInFailed
 * and use a different fallback text.
 */
package app.auth

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsTracker
import com.google.gson.Gson
import com.meltatix.features.login.LoginViewModel
import com.meltatix.network.request.SignInRequest
import com.meltatix.network.response.BaseResponse
import androidx.lifecycle.viewModelScope
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.SignInRequestCoroutine(
    viewModel: LoginViewModel,
    email: String,
    token: String
) {
        // On a successful sign-in, hideLoading is not called here. The launched login request
        // shows loading again and hides it when it finishes.
        viewModel.showLoading()
        runCatching {
                    // idToken is always sent as null, and only token carries the credential. The
                    // email parameter is not used in the request.
                    viewModel.ofnApi.signIn(
                            SignInRequest(token = token, idToken = null)
                    )
                }
                .onSuccess {
                    val error = it.error
                    if (error != null) {
                        // An error object in the body ends the flow here, and no tokens are
                        // written.
                        viewModel.hideLoading()
                        viewModel.emitKeyword(error.message)
                        
LoginViewModel.logGoogleSignInFailed(viewModel, error.message)
                    } else {
                        val data = it.data
                        val accessToken = data?.accessToken
                        val refreshToken = data?.refreshToken
                        val backend = data?.backend
                        // These assignments run even when data is null, which stores null for all
                        // three values.
                        viewModel.userDefaults.accessToken = accessToken
                        viewModel.userDefaults.refreshToken = refreshToken
                        viewModel.userDefaults.backend = backend
                        val is_from_mixpanel = data?.leadoff
                        val uuid = data?.userId
                        // Only an explicit true enters this branch, so null or false skips
                        // aliasing and event logging.
                        if ((is_from_mixpanel != null) && (is_from_mixpanel == true)) {
                            val analytics: AnalyticsTracker =
                                    AnalyticsTracker.shared
                            val backend = data?.backend
                            if (uuid != null) {
                                // Alias the new user id to Mixpanel's current distinct id
                                analytics.channelClient?.alias(uuid, null)
                                val kk = HashMap<AnalyticsParam, String>()
                                // For example, backend "google-oauth2" logs AccountType Google and
                                // "apple-id" logs Apple. Any other backend value aliases the id
                                // but logs no AccountCreated event.
                                if (backend == "google-oauth2") {
                                    kk.put(AnalyticsParam.AccountType, "Google")
                                    analytics.logEvent(
                                            AnalyticsEvent.AccountCreated,
                                            kk
                                    )
                                } else if (backend == "apple-id") {
                                    kk.put(AnalyticsParam.AccountType, "Apple")
                                    analytics.logEvent(
                                            AnalyticsEvent.AccountCreated,
                                            kk
                                    )
                                }
                            }
                        }
                        // The login request runs as a new coroutine in viewModelScope, with a
                        // LoginExceptionHandler built from CoroutineExceptionHandler.Key and the
                        // view model. This function returns without waiting for that request.
                        viewModel.viewModelScope.launch(
                                LoginExceptionHandler(
                                        CoroutineExceptionHandler.Key,
                                        viewModel
                                )
                        ) { LoginRequestCoroutine(viewModel) }
                    }
                }
                .onFailure {
                    viewModel.hideLoading()
                    var failure: Throwable = it
                    val message: String? =
                            if (it is HttpException) {
                                val errorBody = it.response()?.errorBody()?.string()
                                try {
                                    val response =
                                            Gson()
                                                    .fromJson(
                                                            errorBody,
                                                            BaseResponse::class.java
                                                    )
                                    viewModel.emitKeyword(response?.error?.message)
                                    
LoginViewModel.logGoogleSignInFailed(viewModel, response?.error?.message)
                                    // Returning here skips the fallback below, so a parsed error
                                    // body yields exactly one message and one log entry.
                                    return@onFailure
                                } catch (e: Exception) {
                                    // an unreadable error body is reported with the parser's message
                                    failure = e
                                }

                                "Invalid Request. Please contact us."
                            } else {
                                it.message
                            }
                    // An HttpException with an unparseable body shows "Invalid Request" rather
                    // than the login flow's "Request Failed", and the parser's message is logged.
                    viewModel.emitKeyword(message)
                    
LoginViewModel.logGoogleSignInFailed(viewModel, failure.message)
                }
    }
