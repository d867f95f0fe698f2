/*
 * Starts the app, following at most two screens, and checks that the splash activity hands over to
 * the launcher activity in that order.
 */
package com.meltatix

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : ServerTest() {
    @Test
    fun startsFromTheLauncherActivityAndReachesTheLauncherScreen() {
        val driver = AppDriver().start(maxScreens = 2)

        assertEquals(listOf("SplashScreenActivity", "LauncherActivity"), driver.screens.map { it.name })
    }
}
