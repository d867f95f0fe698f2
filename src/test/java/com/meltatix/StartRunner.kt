package com.meltatix

import apiserver.ApiServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start on this machine (the README's start command): prints each screen the app
 * reaches, with its texts, and saves their PNGs under target/screens. Named so that `mvn test`
 * leaves it out; run it with -Dtest=StartRunner. The sign-in account comes from -Dstart.email.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    @Test
    fun start() {
        val driver = AppDriver(signInEmail = System.getProperty("start.email", "runner@example.test"), print = true)
            .start(maxScreens = 8)
        // On the login screen the user taps the Google button.
        driver.current?.findViewById<android.view.View>(R.id.googleLoginButton)?.let {
            it.performClick()
            driver.follow(4)
        }
    }

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            java.io.File("target/screens").deleteRecursively()
            server = AppDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
