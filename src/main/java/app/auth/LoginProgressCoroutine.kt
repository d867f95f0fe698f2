/*
 * Gets the progress bar from the activity's binding and passes it to i3_2.S with the visible flag.
 */
package app.auth

import app.databinding.LoginBaseBinding
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.features.login.LoginActivity

suspend fun LoginProgressCoroutine(
        visible: Boolean, 
        activity: LoginActivity
) {
    // The cast throws ClassCastException if the activity's binding is not a LoginBaseBinding.
    val binding = activity.binding as LoginBaseBinding
    val progressBar = binding.progressBar
    i3_2.S(progressBar, visible)
}
