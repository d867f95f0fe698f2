/*
 * Login screen: the Google button starts the sign-in intent, and its activity result goes to
 * googleSignInLauncher, which either logs a failure to analytics or fetches the account's token
 * off the main thread. The screen also draws edge to edge and links words in the terms text. It
 * collects the LoginViewModel's flows for messages, navigation on a signed-in user, and progress.
 * A double back press closes the app.
 */
package com.meltatix.features.login

import android.os.Build
import android.os.Bundle
import android.text.util.Linkify
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import app.core3.BaseActivity2
import app.databinding.LoginBaseBinding
import ui.Navigator
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import com.meltatix.model.User
import java.util.regex.Pattern
import app.auth.GoogleSignInNavigator
import app.auth.GoogleTokenFetcher
import app.auth.LoginProgressCoroutine
import app.di.AppComponent
import app.di.HiltBaseApplication
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoginActivity : BaseActivity2<ViewDataBinding>(R.layout.activity_login) {

    val viewModel: LoginViewModel by viewModels()

    /**
     * Registered in a property initializer, which runs before the activity starts, as
     * registerForActivityResult requires; each of the three failure paths only logs
     * GoogleLoginFailed with a reason string.
     */
    private val googleSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                LoginViewModel.logGoogleLoginFailed(
                    viewModel,
                    getString(R.string.network_error)
                )
                return@registerForActivityResult
            }
            if (result.data == null) {
                LoginViewModel.logGoogleLoginFailed(
                    viewModel,
                    getString(R.string.failed_fetch_account)
                )
                return@registerForActivityResult
            }
            GoogleSignIn.getSignedInAccountFromIntent(result.data)
                .addOnSuccessListener { account ->
                    // The token fetch blocks, so it runs off the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // lifecycleScope cancels the fetch if the activity is destroyed first.
                        GoogleTokenFetcher(this, this@LoginActivity, account.account, account).fetch()
                    }
                }
                .addOnFailureListener {
                    LoginViewModel.logGoogleLoginFailed(viewModel, getString(R.string.failed_fetch_account))
                }
        }

    private lateinit var signInClient: GoogleSignInClient

    private var lastBackPressTime = 0L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's decor bounds; on API 30
        // and above the decor also stops fitting system windows, so content draws behind the
        // system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        AnalyticsTracker.shared.logEvent(AnalyticsEvent.LoginPageViewed)
        signInClient = AppComponent.createGoogleSignInClient(
            (application as HiltBaseApplication).generatedComponent() as AppComponent
        )

        // The cast throws if the layout's binding is not a LoginBaseBinding.
        val loginBinding = binding as LoginBaseBinding
        i3_2.L(loginBinding.googleLoginButton) {
            // The result of this intent arrives in googleSignInLauncher.
            googleSignInLauncher.launch(signInClient.signInIntent)
        }
        val termsAndPolicy = loginBinding.termsAndPolicy
        termsAndPolicy.text = "By signing in,\nyou agree to our Terms and Privacy Policy"
        termsAndPolicy.linksClickable = true
        // Linkify builds each URL as the given string plus the transformed match; returning an
        // empty string makes each link open exactly that string, not one ending in the matched
        // word.
        val transformFilter = Linkify.TransformFilter { _, _ -> "" }
        Linkify.addLinks(
            termsAndPolicy,
            Pattern.compile("Terms"),
            "https://sports-portal.example/policies/terms",
            null,
            transformFilter
        )
        Linkify.addLinks(
            termsAndPolicy,
            Pattern.compile("Privacy Policy"),
            "https://sports-portal.example/policies/privacy",
            null,
            transformFilter
        )

        viewModel.keywordEvents
            .filter { it != null }
            .onEach { Navigator.showMessage(this, it.toString()) }
            .launchIn(lifecycleScope)
        // userState starts as User.EMPTY, so navigation waits for a signed-in user.
        viewModel.userState.asStateFlow()
            .filter { it != User.EMPTY }
            .onEach { GoogleSignInNavigator(it, this).navigate() }
            .launchIn(lifecycleScope)
        // Every loading value, true or false, is passed on.
        viewModel.loading
            .onEach { LoginProgressCoroutine(it, this) }
            .launchIn(lifecycleScope)
    }

    // A second back press within two seconds leaves the app.
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // lastBackPressTime starts at 0, so the first press only shows the message; after a press
        // at 10000 ms, one at 11500 exits, while one at 12500 shows the message again and restarts
        // the window.
        if (currentTime - lastBackPressTime >= 2000) {
            lastBackPressTime = currentTime
            Navigator.showMessage(this, getString(R.string.back_pressed_in_cool_time))
        } else {
            exitApp()
        }
    }

    /** Closes every activity of the app's task. */
    private fun exitApp() {
        finishAffinity()
    }

    companion object {
        val loginRequestCode = 0
    }
}
