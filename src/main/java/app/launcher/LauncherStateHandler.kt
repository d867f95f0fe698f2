/*
 * Maps a NavigationTarget onto screen changes for the launcher activity. Login opens
 * LoginActivity, the new-version target shows an update dialog whose only button is an
 * UpdateClickListener, and every other target does nothing.
 */
package app.launcher

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.auth.NavigationTarget
import app.dialogs.UpdateClickListener
import com.meltatix.R
import com.meltatix.features.launcher.LauncherActivity
import com.meltatix.features.login.LoginActivity

class LauncherStateHandler(private val activity: LauncherActivity) {
  operator fun invoke(state: NavigationTarget) = when (state) {
    // Finishing right after starting drops the launcher from the back stack, so Back cannot return
    // to it.
    NavigationTarget.Login -> activity.startActivity(
      Intent(activity, LoginActivity::class.java)
    ).also { activity.finish() }
    NavigationTarget.DIALOG_NEW_VERSION_RELEASED -> {
      val alertBuilder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
      alertBuilder.setTitle("New version available")
      alertBuilder.setMessage("Please, update app to new version to continue")
      alertBuilder.setPositiveButton("UPDATE", UpdateClickListener(activity, 2))
      val alertDialog = alertBuilder.create()
      alertDialog.show()
    }
    else -> {}
  }
}
