package app.auth

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsTracker
import com.bumptech.glide.e_2
import com.google.gson.Gson
import com.meltatix.features.login.LoginViewModel
import com.meltatix.network.request.SignInRequest
import com.meltatix.network.response.BaseResponse
import ea.g_2
import app.network.converters.o_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Signs in, stores the returned tokens, and records account creation for leadoff users. It then
 * launches LoginRequestCoroutine to load the user.
 */
suspend fun CoroutineScope.SignInRequestCoroutine(
    viewModel: LoginViewModel,
    email: String,
    password: String
) {
        viewModel.showLoading()
        runCatching {
                    viewModel.ofnApi.signIn(
                            SignInRequest(first_name = email, password = password)
                    )
                }
                .onSuccess {
                    val error = it.error
                    if (error != null) {
                        // Loading is hidden only on this branch. On success it stays shown until
                        // LoginRequestCoroutine hides it.
                        viewModel.hideLoading()
                        viewModel.emitKeyword(error.message)
                        
LoginViewModel.logGoogleSignInFailed(viewModel, error.message)
                    } else {
                        val data = it.data
                        val accessToken = data?.accessToken
                        val refreshToken = data?.refreshToken
                        val backend = data?.backend
                        // Tokens are stored before the follow-up request is launched. Null values
                        // are assigned as they are.
                        viewModel.userDefaults.accessToken = accessToken
                        viewModel.userDefaults.refreshToken = refreshToken
                        viewModel.userDefaults.backend = backend
                        val is_from_mixpanel = data?.leadoff
                        val uuid = data?.userId
                        // Analytics run only when leadoff is true; a null leadoff counts as false.
                        if ((is_from_mixpanel != null) && (is_from_mixpanel == true)) {
                            val analytics: AnalyticsTracker =
                                    AnalyticsTracker.shared
                            val backend = data?.backend
                            // Without a user id, nothing is aliased and no AccountCreated event is
                            // logged.
                            if (uuid != null) {
                                // Alias the new user id to Mixpanel's current distinct id
                                var distinctId: String? =
                                        analytics.mixpanel?.let { mixpanel ->
                                            val identity = mixpanel.g
                                            // The check and the read are done under one lock on
                                            // identity, as in the second read below.
                                            synchronized(identity) {
                                                if (!identity.i) {
                                                    identity.c()
                                                }
                                                identity.j
                                            }
                                        }
                                val mixpanel = analytics.mixpanel
                                if (mixpanel != null && !mixpanel.f()) {
                                    if (distinctId == null) {
                                        val identity = mixpanel.g
                                        distinctId =
                                                synchronized(identity) {
                                                    if (!identity.i) {
                                                        identity.c()
                                                    }
                                                    identity.j
                                                }
                                    }
                                    // An id is never aliased to itself; only a warning is logged.
                                    if (uuid == distinctId) {
                                        g_2.F(
                                                "MixpanelAPI.API",
                                                "Attempted to alias identical distinct_ids " + uuid +
                                                        ". Alias message will not be sent."
                                        )
                                    } else {
                                        // A JSONException is logged and not rethrown, so
                                        // mixpanel.c() below still runs.
                                        try {
                                            val json = JSONObject()
                                            json.put("alias", uuid)
                                            json.put("distinct_id", distinctId)
                                            // The backslash escapes Kotlin templating, so the
                                            // event name is the literal text $create_alias.
                                            mixpanel.k(json, "\$create_alias")
                                        } catch (e: JSONException) {
                                            g_2.i("MixpanelAPI.API", "Failed to alias", e)
                                        }
                                        mixpanel.c()
                                    }
                                }
                                // AccountCreated is logged only for the google-oauth2 and apple-id
                                // backends; other backends log nothing.
                                val kk = HashMap<AnalyticsParam, String>()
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
                        // The follow-up runs as a separate coroutine, so this function returns
                        // before the user is loaded. Uncaught exceptions there go to
                        // LoginExceptionHandler.
                        e_2.A(viewModel).launch(
                                LoginExceptionHandler(
                                        CoroutineExceptionHandler.Key,
                                        viewModel
                                )
                        ) { LoginRequestCoroutine(viewModel) }
                    }
                }
                .onFailure {
                    // Every failure hides loading first, then shows one error and logs it once.
                    viewModel.hideLoading()
                    var failure: Throwable = it
                    val message: String? =
                            if (it is o_2) {
                                val errorBody = it.a?.c?.string()
                                try {
                                    val response =
                                            Gson()
                                                    .fromJson(
                                                            errorBody,
                                                            BaseResponse::class.java
                                                    )
                                    // A parsed body's message is shown as is, even when null, and
                                    // the generic text is skipped.
                                    viewModel.emitKeyword(response?.error?.message)
                                    
LoginViewModel.logGoogleSignInFailed(viewModel, response?.error?.message)
                                    return@onFailure
                                } catch (e: Exception) {
                                    // an unreadable error body is reported with the parser's message
                                    failure = e
                                }

                                "Invalid Request. Please contact us."
                            } else {
                                it.message
                            }
                    viewModel.emitKeyword(message)
                    
// For an unreadable body, the user sees the generic text while the log gets the parser's message.
LoginViewModel.logGoogleSignInFailed(viewModel, failure.message)
                }
    }
