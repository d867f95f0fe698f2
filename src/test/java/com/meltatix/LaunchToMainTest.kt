/*
 * Starts the app from the splash screen in different account and server states and checks where it
 * lands. A new sign-in lands on onboarding, a stored token on the main screen and a rejected token
 * on the login screen; an unavailable version brings an update dialog. The application's component
 * gives direct access to the stored preferences, and the last test builds every view model the
 * default factory lists.
 */
package com.meltatix

import analytics.AnalyticsTracker
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.HiltBaseApplication
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From launch to the main screen, through the app's own launcher and login screens. */
@RunWith(RobolectricTestRunner::class)
class LaunchToMainTest : ServerTest() {
    /**
     * Taken from the test application's Hilt component, so tests read and write the same
     * preferences the app uses.
     */
    private val component =
        ApplicationProvider.getApplicationContext<HiltBaseApplication>().generatedComponent() as AppComponent

    @After
    fun serverAvailable() {
        server.setAvailable(true)
    }

    @Test
    fun aNewGoogleAccountSignsInAndLandsOnOnboarding() {
        val driver = AppDriver(signInEmail = "new.player@example.test").start(maxScreens = 3)
        assertEquals("LoginActivity", driver.screens.last().name)

        driver.current!!.findViewById<android.view.View>(R.id.googleLoginButton).performClick()
        // The login button leads two more screens on. The stored user id must then also be the id
        // set on both analytics clients.
        driver.follow(2)

        assertEquals("OnBoardingActivity", driver.screens.last().name)
        val userId = component.userPreference.get().user.id!!
        assertTrue(component.userDefaults.get().accessToken!!.isNotEmpty())
        assertEquals(userId, FirebaseAnalytics.getInstance(driver.current!!).userId)
        assertEquals(userId, AnalyticsTracker.shared.channelClient!!.distinctId)
    }

    @Test
    fun aStoredTokenLogsInAgainAndOpensTheMainScreen() {
        AppDriver.signIn("demo@example.test")

        val driver = AppDriver().start(maxScreens = 3)

        assertEquals(listOf("SplashScreenActivity", "LauncherActivity", "MainActivity"), driver.screens.map { it.name })
    }

    @Test
    fun aRejectedTokenShowsTheLoginScreen() {
        // An access token the server does not accept is stored before start.
        component.userDefaults.get().accessToken = "expired"

        val driver = AppDriver().start(maxScreens = 3)

        assertEquals("LoginActivity", driver.screens.last().name)
    }

    @Test
    fun anUnavailableVersionShowsTheUpdateDialogWhoseButtonOpensTheStore() {
        server.setAvailable(false)

        val driver = AppDriver().start(maxScreens = 3)

        assertEquals("LauncherActivity", driver.screens.last().name)
        // The newest dialog is the update alert. Its positive button must start a view intent
        // whose link ends with the app's package id.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(driver.screens.last().texts.contains("New version available"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val store = shadowOf(driver.current!!).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("id=com.meltatix"))
    }

    @Test
    fun everyViewModelTheAppNamesComesFromItsFactory() {
        // Only the first screen is needed, since its default factory lists the view model classes
        // it can build.
        val activity = AppDriver().start(maxScreens = 1).current as app.core3.BaseActivity2<*>
        val factory = activity.defaultViewModelProviderFactory
        val names = (factory as app.viewmodel.DelegatingViewModelFactory).hiltViewModelKeys

        // The screens' arguments some view models require.
        val extras = androidx.lifecycle.viewmodel.MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[androidx.lifecycle.DEFAULT_ARGS_KEY] = androidx.core.os.bundleOf(
            "course_code" to "k-1", "tagId" to "1", "recommendationId" to "1", "instructor_code" to "i-1"
        )
        // Each name is built through a fresh ViewModelStore, so nothing is cached between names,
        // and the built object's class must match the named class exactly.
        for (name in names) {
            val cls = Class.forName(name as String).asSubclass(androidx.lifecycle.ViewModel::class.java)
            assertEquals(cls, androidx.lifecycle.ViewModelProvider(androidx.lifecycle.ViewModelStore(), factory, extras)[cls].javaClass)
        }
    }
}
