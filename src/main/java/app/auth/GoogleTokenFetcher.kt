/*
 * Exchanges a Google account for an OAuth token with the email and profile scopes and passes it,
 * with the account email, to TokenLoginLauncher on the main dispatcher.
 */
package app.auth

import android.accounts.Account
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.meltatix.features.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoogleTokenFetcher(
    private val scope: CoroutineScope,
    private val activity: LoginActivity,
    private val account: Account,
    private val googleAccount: GoogleSignInAccount,
) {
    fun fetch() {
        val applicationContext = activity.applicationContext
        // getToken blocks and its exceptions are not caught here, so fetch must run off the main
        // thread and its caller handles any failure.
        val token: String = GoogleAuthUtil.getToken(
            applicationContext,
            account,
            "oauth2:email profile"
        )
        scope.launch(Dispatchers.Main) {
            TokenLoginLauncher(
                activity = activity,
                token = token,
                email = googleAccount.email
            ).run()
        }
    }
}
