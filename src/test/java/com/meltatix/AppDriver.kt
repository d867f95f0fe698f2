package com.meltatix

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * Runs the app as a phone would, from the manifest's launcher activity: follows each activity the
 * app starts, answers the Google sign-in screen with an account, and describes each screen (its
 * texts, and a PNG under target/screens). Host side only: the app's own code does the rest.
 */
class AppDriver(private val signInEmail: String? = null, private val print: Boolean = false) {
    val screens = mutableListOf<Screen>()
    var current: Activity? = null
        private set
    private var controller: ActivityController<out Activity>? = null

    data class Screen(val name: String, val texts: List<String>)

    /** Launches the manifest's MAIN/LAUNCHER activity and follows the app for up to [maxScreens]. */
    fun start(maxScreens: Int = 6): AppDriver {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        launch(Intent(launcher).setClassName(info.packageName, info.name))
        follow(maxScreens - 1)
        return this
    }

    /** Opens each activity the current one started, until none is started or [max] is reached. */
    fun follow(max: Int = 5): AppDriver {
        repeat(max) {
            val activity = current ?: return this
            answerSignIn(activity)
            settle()
            // Intents for other apps (the store, the sign-in screen) are not followed.
            val next = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.packageName == activity.packageName } ?: return this
            launch(next)
        }
        return this
    }

    /** Idles the main looper until the screen's texts stop changing (network calls run on threads). */
    fun settle(timeoutMs: Long = 10_000) {
        val end = System.currentTimeMillis() + timeoutMs
        var last: List<String>? = null
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 6) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            val texts = current?.let { textsOf(it) + dialogTexts() }
            quiet = if (texts == last) quiet + 1 else 0
            last = texts
        }
    }

    private fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controller = Robolectric.buildActivity(cls, intent).setup()
        current = controller!!.get()
        settle()
        describe()
    }

    /** The Google sign-in stand-in's intent names no activity: answer it with [signInEmail]. */
    private fun answerSignIn(activity: Activity) {
        val peeked = shadowOf(activity).peekNextStartedActivityForResult() ?: return
        if (peeked.intent.action != GoogleSignInClient.ACTION_SIGN_IN) return
        val pending = shadowOf(activity).nextStartedActivityForResult
        val data = signInEmail?.let { Intent().putExtra("email", it) }
        shadowOf(activity).receiveResult(
            pending.intent, if (data != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data
        )
        settle()
        describe()
    }

    /** Records the current screen (and any dialog over it), printing it and saving a PNG. */
    fun describe(): Screen {
        val activity = current!!
        val dialog = showingDialog()
        val texts = textsOf(activity) + dialogTexts()
        val screen = Screen(activity.javaClass.simpleName, texts)
        screens += screen
        val png = save(activity.window.decorView, "%02d-%s".format(screens.size, screen.name))
        dialog?.window?.decorView?.let { save(it, "%02d-%s-dialog".format(screens.size, screen.name)) }
        if (print) {
            println("== ${screen.name}${if (dialog != null) " (with a dialog)" else ""}: ${png.path}")
            texts.forEach { println("   $it") }
        }
        return screen
    }

    fun textsOf(activity: Activity): List<String> = collect(activity.window.decorView)

    private fun showingDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun dialogTexts(): List<String> = showingDialog()?.window?.decorView?.let { collect(it) } ?: emptyList()

    private fun collect(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        if (view is ViewGroup) return (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        return emptyList()
    }

    private fun save(view: View, name: String): File {
        val dir = File("target/screens").apply { mkdirs() }
        val file = File(dir, "$name.png")
        if (view.width > 0 && view.height > 0) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return file
    }

    /**
     * Turns the phone to the orientation the current activity asked for, as the system does: the
     * activity gets the configuration change (or is recreated if its manifest doesn't handle it).
     */
    fun turnToRequestedOrientation() {
        val landscape = current!!.requestedOrientation == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        org.robolectric.RuntimeEnvironment.setQualifiers(if (landscape) "+land" else "+port")
        controller!!.configurationChange(org.robolectric.RuntimeEnvironment.getApplication().resources.configuration)
        current = controller!!.get()
        settle()
    }

    /** Opens [intent] as another app would (its activity resolved from the manifest), then follows the app. */
    fun open(intent: Intent, maxScreens: Int = 3): AppDriver {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        launch(Intent(intent).setClassName(info.packageName, info.name))
        follow(maxScreens - 1)
        return this
    }

    /** Hands [intent] to the current activity as a new intent (an activity already running). */
    fun newIntent(intent: Intent): AppDriver {
        controller!!.newIntent(intent)
        settle()
        describe()
        return this
    }

    companion object {
        /** Starts the replacement API server on a free port and points the app's base URL at it. */
        fun startServer(): ApiServer {
            val server = ApiServer(0)
            server.start()
            System.setProperty("ofn.api.baseUrl", server.baseUrl())
            return server
        }

        /** Stores the access token of [email]'s account, as a finished Google sign-in leaves it. */
        fun signIn(email: String) {
            val component = ApplicationProvider.getApplicationContext<app.di.HiltBaseApplication>()
                .generatedComponent() as app.di.AppComponent
            kotlinx.coroutines.runBlocking {
                val response = component.ofnApi.get()
                    .signIn(com.meltatix.network.request.SignInRequest(token = "stub-google-token:$email", idToken = null))
                component.userDefaults.get().accessToken = response.data!!.accessToken
            }
        }
    }
}
