/*
 * Routes an auto-logged-in user out of the launcher. It logs an analytics event, then opens
 * onboarding when NotificationRouter says profile setup is needed and the main screen otherwise.
 */
package app.launcher

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsTracker
import app.notify.NotificationRouter
import com.meltatix.features.launcher.LauncherActivity
import com.meltatix.features.main.MainActivity
import com.meltatix.features.onboard.OnBoardingActivity
import com.meltatix.model.User

class RouteAfterLogin(private val activity: LauncherActivity) {
  operator fun invoke(user: User) {
    // The account type is always sent as "Google", whatever the user.
    AnalyticsTracker.shared.logEvent(
      AnalyticsEvent.AutoLoggedIn,
      hashMapOf(AnalyticsParam.AccountType to "Google")
    )
    val router = NotificationRouter(user)
    val intent = if(router.needsProfileSetup) {
      OnBoardingActivity.newIntent(activity, user)
    } else {
      MainActivity.newIntent(activity)
    }

    activity.startActivity(intent)
    // Finishing removes the launcher from the back stack.
    activity.finish()
  }
}
