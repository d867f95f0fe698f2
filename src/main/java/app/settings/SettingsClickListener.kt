package app.settings

import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import com.meltatix.features.coupon.CodeRedemptionSheetActivity
import com.meltatix.features.launcher.LauncherActivity
import com.meltatix.features.main.settings.SettingsActivity
import com.meltatix.features.main.settings.edit.ProfileEditActivity
import com.meltatix.features.subscriptions.SubscriptionsActivity
import com.meltatix.model.User
import com.meltatix.network.response.UserExtras
import kotlinx.coroutines.flow.asStateFlow

/**
 * Maps a settings row's index to its click action. Index 0 opens profile editing through the
 * activity's result launcher, indexes 1 and 2 both open subscriptions, 3 opens code redemption,
 * and any other index signs out.
 */
class SettingsClickListener(val activity: SettingsActivity, val index:Int): (View) -> Unit {
    override fun invoke(p1:View) {
        when(index){
            0->{
                // Requires userState to already hold a User, because the cast throws otherwise.
                activity.resultLauncher.launch(ProfileEditActivity.newIntent(activity, activity.viewModel.userState.asStateFlow().value as User))
            }
            1-> activity.startActivity(SubscriptionsActivity.newIntent(activity))
            2-> activity.startActivity(SubscriptionsActivity.newIntent(activity))
            3-> activity.startActivity(CodeRedemptionSheetActivity.newIntent(activity))
            else->{
                // Sign out: clear the stored session and preferences, then restart at the launcher
                activity.viewModel.signOut()
                val i = Intent(activity.applicationContext, LauncherActivity::class.java)
                // Together, CLEAR_TASK and NEW_TASK start the launcher in a fresh task, and
                // finishAffinity then closes the remaining activities, so pressing Back cannot
                // return to settings.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(i)
                activity.finishAffinity()
            }
        }
    }

}
