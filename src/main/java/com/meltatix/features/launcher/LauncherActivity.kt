package com.meltatix.features.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.NavigationTarget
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
        // The initial EMPTY value is skipped, so the launcher closes only once a real user
        // arrives.
        viewModel.userState.asStateFlow()
            .filter { it != User.EMPTY }
            .onEach { finish() }
            .launchIn(lifecycleScope)
        // The initial None value is ignored. Any other target opens the login screen and closes
        // this one.
        viewModel.launchState.asStateFlow()
            .onEach { target ->
                if (target != NavigationTarget.None) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            }
            .launchIn(lifecycleScope)

        // Start-up work runs in the view model's scope under its own exception handler.
        val launcherViewModel = viewModel
        // A failure in the start-up coroutine sets the user back to EMPTY, which the user
        // collector filters out, so a failure never finishes the activity by itself.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            launcherViewModel.userState.value = User.EMPTY
        }
        launcherViewModel.viewModelScope.launch(exceptionHandler) {
            // Setting None leaves the launch-state collector idle, so no navigation follows from
            // this step.
            launcherViewModel.launchState.value = NavigationTarget.None
        }
    }

    companion object {
        fun intent(context: Context) = Intent(context, LauncherActivity::class.java)
    }
}
