/*
 * Finishes a Google sign-in by logging a LoggedIn event with account type Google, then opening
 * onboarding or the main screen depending on NotificationRouter's needsProfileSetup for the user.
 */
package app.auth

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.notify.NotificationRouter
import com.meltatix.features.login.LoginActivity
import com.meltatix.features.main.MainActivity
import com.meltatix.features.onboard.OnBoardingActivity
import com.meltatix.model.User
import analytics.AnalyticsTracker
import java.util.HashMap

class GoogleSignInNavigator(
    private val user: User,
    private val activity: LoginActivity,
) {
    fun navigate() {
        val tracker = AnalyticsTracker.shared
        val props = HashMap<AnalyticsParam, String>()
        props[AnalyticsParam.AccountType] = "Google"
        tracker.logEvent(AnalyticsEvent.LoggedIn, props)

        val destinations = NotificationRouter(user)
        val intent = if (destinations.needsProfileSetup) {
            OnBoardingActivity.newIntent(activity, user)
        } else {
            MainActivity.newIntent(activity)
        }
        // The login activity is finished after the next one starts, so it leaves the back stack.
        activity.startActivity(intent)
        activity.finish()
    }
}
