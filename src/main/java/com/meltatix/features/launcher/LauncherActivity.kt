/*
 * Start-up screen with an empty layout: it collects the LauncherViewModel's flows in
 * lifecycleScope, showing each non-null keyword event as a message, routing once userState holds a
 * real user, and passing every launch target to LauncherStateHandler. After the three collectors
 * are attached, it launches VersionCheckJob with the view model, so the activity reacts only
 * through those flows.
 */
package com.meltatix.features.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.LauncherExceptionHandler
import app.auth.VersionCheckJob
import app.launcher.LauncherStateHandler
import app.launcher.RouteAfterLogin
import androidx.databinding.ViewDataBinding
import app.core3.BaseActivity2
import ui.Navigator
import com.meltatix.R
import com.meltatix.features.login.LauncherViewModel
import com.meltatix.features.login.LoginActivity
import com.meltatix.model.User
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LauncherActivity : BaseActivity2<ViewDataBinding>(R.layout.activity_empty) {

    private val viewModel: LauncherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.keywordEvents
            .filter { it != null }
            .onEach { Navigator.showMessage(this, it.toString()) }
            .launchIn(lifecycleScope)
        // userState starts as User.EMPTY, so routing waits until a user replaces it.
        viewModel.userState.asStateFlow()
            .filter { it != User.EMPTY }
            .onEach { RouteAfterLogin(this)(it) }
            .launchIn(lifecycleScope)
        // The initial None value is ignored: Login opens the login screen, a new version shows the
        // update dialog.
        viewModel.launchState.asStateFlow()
            .onEach { target -> LauncherStateHandler(this)(target) }
            .launchIn(lifecycleScope)

        // Start-up work runs in the view model's scope under its own exception handler.
        val launcherViewModel = viewModel
        // viewModelScope is cancelled when the view model is cleared, not when the activity is
        // recreated, so a rotation does not stop the check.
        launcherViewModel.viewModelScope.launch(LauncherExceptionHandler(CoroutineExceptionHandler, launcherViewModel)) {
            VersionCheckJob(launcherViewModel).run()
        }
    }

    companion object {
        /**
         * Explicit intent for this activity; the caller starts it.
         */
        fun intent(context: Context) = Intent(context, LauncherActivity::class.java)
    }
}
