/*
 * Reloads the user through the settings view model when a launched activity returns, and again
 * whenever a retry is requested.
 */
package app.settings

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.meltatix.features.main.settings.SettingsActivity
import retry.RetryListener

internal class SettingsActionListener(private val activity: SettingsActivity) : RetryListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any result code other than RESULT_OK, such as a cancel, leaves the current user as it
        // is.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.viewModel.fetchUser()
        }

    }

    override fun onRetry() {
        activity.viewModel.fetchUser()
    }

}
