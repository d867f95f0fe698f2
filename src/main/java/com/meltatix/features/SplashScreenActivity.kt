/*
 * Shows the system splash screen without holding it, opens the launcher screen, and finishes so
 * this activity does not stay in the back stack.
 */
package com.meltatix.features

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.ViewDataBinding
import app.core3.BaseActivity2
import com.meltatix.R
import com.meltatix.features.launcher.LauncherActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashScreenActivity : BaseActivity2<ViewDataBinding>(R.layout.activity_empty) {

	companion object {
		const val zeroCode = 0
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// installSplashScreen must run before super.onCreate; the false condition lets the splash
		// close at once.
		installSplashScreen().setKeepOnScreenCondition { false }
		super.onCreate(savedInstanceState)

		startActivity(LauncherActivity.intent(this))
		finish()
	}
}
