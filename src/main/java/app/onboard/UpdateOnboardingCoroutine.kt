/*
 * Sends the collected onboarding answers to the server and saves the user it returns into the
 * session. The payload map is serialized to JSON and passed to ofnApi.updateOnboarding. When the
 * reply holds a user, analytics is told who the user is and that onboarding was completed, and
 * then the user and extras are written to the UserSession behind userPreference. Errors are
 * reported through emitKeyword, as in the OTP calls, and hideLoading runs on every path.
 */
package app.onboard

import app.preferences.UserSession
import com.google.gson.Gson
import com.meltatix.features.onboard.OnBoardingViewModel
import com.meltatix.model.User
import com.meltatix.network.response.BaseResponse
import com.meltatix.network.response.UserExtras
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import retrofit2.HttpException
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

suspend internal fun updateOnboardingCoroutine(self: OnBoardingViewModel, payload: HashMap<String, Any?>) {
    // Submit the onboarding answers and store the returned user
    self.runCatching {
        self.showLoading()
        // The whole map goes out as one JSON string, so every value in payload must be something
        // Gson can serialize.
        self.ofnApi.updateOnboarding(Gson().toJson(payload).toString())
    }.onSuccess {
        val user: User? = it.data?.user
        val extras: UserExtras? = it.data?.extras

        // A reply without a user logs nothing and leaves the stored session unchanged.
        if (user === null) {
            self.emitKeyword("Invalid response. Please try later")
        } else {
            // Track analytics
            AnalyticsTracker.shared.identifyUser(user, extras)
            AnalyticsTracker.shared.logEvent(AnalyticsEvent.OnboardingCompleted)

            (self.userPreference as UserSession).user = user

            // A reply without extras still overwrites the stored extras with UserExtras.EMPTY, so
            // extras from an earlier session do not carry over.
            val userExtras = extras ?: UserExtras.EMPTY
            (self.userPreference as UserSession).extras = userExtras
        }
    }.onFailure {
        if (it is HttpException) {
            val errorBody = it.response()?.errorBody()?.string()
            try {
                val errorResponse = Gson().fromJson(errorBody, BaseResponse::class.java)
                val errorMessage = errorResponse?.error?.message
                // A body that Gson cannot parse lands in the catch below, which gives "Invalid
                // Request".
                self.emitKeyword(errorMessage)
            } catch (e: Exception) {
                self.emitKeyword("Invalid Request")
            }
        } else {
            self.emitKeyword(it.message)
        }
    }

    self.hideLoading()
}

/** [updateOnboardingCoroutine] as a coroutine body to launch. */
fun UpdateOnboardingCoroutine(self: OnBoardingViewModel, payload: HashMap<String, Any?>): suspend CoroutineScope.() -> Unit =
    { updateOnboardingCoroutine(self, payload) }
