/*
 * Runs the login call on the view model's API while loading is shown. On success it stores the
 * returned user and extras in userPreference and publishes the user through userState. On failure
 * it builds a message, sends it with emitKeyword and logs it with logGoogleLoginFailed. There are
 * three failure paths: an error object in a body that did arrive, an HttpException whose error
 * body is parsed with Gson as BaseResponse, and any other throwable.
 */
package app.auth

import com.google.gson.Gson
import com.meltatix.features.login.LoginViewModel
import com.meltatix.network.response.BaseResponse
import com.meltatix.network.response.UserExtras
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsTracker

suspend fun CoroutineScope.LoginRequestCoroutine(viewModel: LoginViewModel) {
        viewModel.showLoading()
        // runCatching catches every throwable from login, including coroutine cancellation, so
        // each branch below hides loading itself.
        runCatching { viewModel.ofnApi.login() }
                .onSuccess { response ->
                    val error = response.error
                    // An error object in the response counts as a failure even though the call
                    // returned, and nothing is stored.
                    if (error != null) {
                        viewModel.emitKeyword(error.message)
                        
LoginViewModel.logGoogleLoginFailed(viewModel, error.message)
                    } else {
                        val newUser = response.data?.user
                        val extras = response.data?.extras
                        // identifyUser runs before the null check, so it also receives a null
                        // user.
                        AnalyticsTracker.shared.identifyUser(newUser, extras)
                        if (newUser != null) {
                            viewModel.userPreference.user = newUser
                            // Missing extras are replaced by UserExtras.EMPTY, so this path never
                            // stores null extras.
                            viewModel.userPreference.extras = extras ?: UserExtras.EMPTY
                            viewModel.userState.value = newUser
                        } else {
                            viewModel.emitKeyword("Invalid Response. Please contact us.")
                            
LoginViewModel.logGoogleLoginFailed(viewModel, "Empty User")
                        }
                    }
                    viewModel.hideLoading()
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
                                    
LoginViewModel.logGoogleLoginFailed(viewModel, response?.error?.message)
                                    // Returning here skips the generic message below, so a parsed
                                    // error body produces one emitKeyword and one log call.
                                    return@onFailure
                                } catch (e: Exception) {
                                    // an unreadable error body is reported with the parser's message
                                    failure = e
                                }

                                "Request Failed. Please contact us."
                            } else {
                                it.message
                            }
                    // When an HttpException body could not be parsed, the user sees the fixed text
                    // and the log gets the parser's message. In every other case both carry the
                    // original throwable's message.
                    viewModel.emitKeyword(message)
                    
LoginViewModel.logGoogleLoginFailed(viewModel, failure.message)
                }
    }
