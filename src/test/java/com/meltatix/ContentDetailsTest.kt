/*
 * Drives the content details screen inside the main activity's sliding panel under Robolectric
 * with native graphics. The tests cover playback, panel states, header actions, full screen,
 * module picking, the locked preview cutoff, watch reporting and the popup catalog. Each test
 * signs in, starts the app through AppDriver and opens a content through the main view model.
 * settleContent, settlePanel and draw then advance the main looper and draw frames, so the panel
 * slide and list layout make progress. The class starts its own API server and a RecordingProxy
 * once for all its tests, so tests can read request bodies and cut off chosen paths. playLocally
 * swaps in a local timed item, and play lets clock time pass for it.
 */
package com.meltatix

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.contentdetails.ContentDetailsFragment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.meltatix.features.main.MainActivity
import com.meltatix.features.popup.PopupCatalogActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The content details screen and its player panel, opened from the main screen as a user would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentDetailsTest {
    @Test
    fun aFreeContentPlaysInPlaceAndThePanelCollapsesExpandsAndCloses() {
        // Signs in and opens c-101; the panel must open fully with the player unshifted and
        // already playing the stream URL the server gives for that code.
        val (driver, main) = openMain("demo@example.test")
        val details = openContent(driver, main, "c-101")
        driver.describe()
        val playerView = details.binding.playerView

        assertEquals(PanelState.EXPANDED, main.binding.slidingPanel.panelState)
        assertEquals(0f, playerView.translationX)
        assertEquals(0f, playerView.translationY)
        assertSame(details.exoPlayer, playerView.player)
        assertTrue(details.exoPlayer.playWhenReady)
        assertEquals("http://127.0.0.1/video/c-101/master.m3u8", details.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())

        // The mini controller's back arrow collapses the panel; the app stays open.
        details.miniControllerBinding!!.ivBack.performClick()
        // After the collapse, the player view is pushed right by exactly its own width, which the
        // next assertion checks.
        settlePanel(driver, main)
        assertFalse(main.isFinishing)
        assertEquals(PanelState.COLLAPSED, main.binding.slidingPanel.panelState)
        assertEquals(playerView.width.toFloat(), playerView.translationX)

        // Tapping the collapsed preview strip expands the panel again and brings the player back
        // to a vertical offset of zero.
        details.binding.panelPreviewLayout.performClick()
        settlePanel(driver, main)
        assertEquals(PanelState.EXPANDED, main.binding.slidingPanel.panelState)
        assertEquals(0f, playerView.translationY)

        // Closing from the preview hides the panel. A fresh layout pass, settle and draw then run,
        // so the details fragment's removal has gone through before the fragment list is checked.
        details.binding.ivPreviewClose.performClick()
        settlePanel(driver, main)
        main.window.decorView.requestLayout()
        driver.settle()
        draw(main)
        assertEquals(PanelState.HIDDEN, main.binding.slidingPanel.panelState)
        assertTrue(main.supportFragmentManager.fragments.none { it is ContentDetailsFragment })
    }

    @Test
    fun theMiniControllerPlaysPausesSeeksAndShowsWhereThePlayerIs() {
        val (driver, main) = openMain("demo@example.test")
        val details = openContent(driver, main, "c-101")
        val player = details.exoPlayer
        // The replacement server names a video it doesn't serve: the player's error is shown.
        play(driver, seconds = 10)
        // Only the ending of the toast is compared with the app's player error string; the toast
        // text is also the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith(main.getString(R.string.player_error_message)))

        // From here the player holds a local 60-second item, so seeks and the time label have a
        // known length.
        playLocally(details, seconds = 60)
        play(driver, seconds = 20)
        val mini = details.miniControllerBinding!!
        // Each tap on the play button flips playWhenReady: off after the first tap, back on after
        // the second.
        mini.ivPlayButton.performClick()
        assertFalse(player.playWhenReady)
        mini.ivPlayButton.performClick()
        assertTrue(player.playWhenReady)

        // Forward and rewind are expected to move by 10 000 ms each way, so the two taps bring the
        // position back where it was; for example, 20 000 becomes 30 000 and then 20 000 again.
        val at = player.currentPosition
        mini.ivForward.performClick()
        assertEquals(at + 10_000, player.currentPosition)
        mini.ivRewind.performClick()
        assertEquals(at, player.currentPosition)

        // The seek bar's listener is called directly, as a user drag (fromUser true). Progress 50
        // on the 60-second item must land at 30 000 ms, half its length.
        shadowOf(mini.seekBar).onSeekBarChangeListener.onProgressChanged(mini.seekBar, 50, true)
        assertEquals(30_000L, player.currentPosition)
        play(driver, seconds = 2)
        // The label follows the player once a second: "mm:ss / total".
        val (shown, total) = mini.tvTime.text.split(" / ")
        // Total is 01:00 for the 60-second item. The shown time, turned into seconds (minutes
        // times 60 plus seconds), must lie between the 30 s seek target and the player's current
        // second, so a label updated before the latest second still passes.
        assertEquals("01:00", total)
        assertTrue(shown, shown.split(":").let { (m, sec) -> m.toInt() * 60 + sec.toInt() } in 30..player.currentPosition / 1000)
    }

    @Test
    fun theDetailHeaderLikesSharesAndOpensTheInstructorAndASimilarContent() {
        val (driver, main) = openMain("demo@example.test")
        val details = openContent(driver, main, "c-101")
        val list = details.binding.rvContentDetails
        // Drawing lays out the list, so the header row and its heart and share icons exist as
        // views before findViewById looks for them.
        draw(main)

        // A heart tap must reach the view model's state once pending tasks settle.
        list.findViewById<View>(R.id.ivHeart).performClick()
        driver.settle()
        assertTrue(details.contentDetailsViewModel.uiState.value.isLike)

        // Sharing starts a chooser wrapping an ACTION_SEND intent whose text ends with the
        // content's path.
        list.findViewById<View>(R.id.ivShare).performClick()
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/contents/c-101"))

        // The similar-content row is found by its title, scrolled into view, and opens c-107 in
        // the same panel.
        rowWith(main, list, "Dynamic warm-up in 12 minutes")!!.performClick()
        val next = settleContent(driver, main)
        assertEquals("c-107", next.contentDetailsViewModel.contentCode)

        // The new fragment's list must be drawn before its thumbnail is tapped. That tap collapses
        // the panel and adds the instructor screen, found by class name at any depth of child
        // fragment managers.
        draw(main)
        next.binding.rvContentDetails.findViewById<View>(R.id.thumbnailLayout).performClick()
        settlePanel(driver, main)
        assertEquals(PanelState.COLLAPSED, main.binding.slidingPanel.panelState)
        assertTrue(allFragments(main.supportFragmentManager).any { it.javaClass.simpleName == "InstructorDetailFragment" })

        // A content the server doesn't know: its answer is shown.
        main.viewModel.openContent("c-999")
        settleContent(driver, main)
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("c-999"))

        // A content whose details never arrive: the fixed message is shown.
        proxy.dropPath = "v1.2/contents/c-102"
        main.viewModel.openContent("c-102")
        settleContent(driver, main)
        proxy.dropPath = null
        assertEquals("Invalid Request", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fullScreenTurnsThePhoneAndItsControlsSetTheSpeedAndShowTheInstructorsContents() {
        val (driver, main) = openMain("demo@example.test")
        val details = openContent(driver, main, "c-101")

        // Full screen asks for another orientation, which turnToRequestedOrientation applies
        // before the fragment is checked. The fragment's view must then sit in detailsContainer
        // instead of the panel's dragView.
        details.miniControllerBinding!!.ivFullScreen.performClick()
        driver.turnToRequestedOrientation()
        assertTrue(details.isFullScreen)
        assertSame(main.binding.detailsContainer, details.requireView().parent)
        val full = details.fullControllerBinding!!

        // Opening the speed picker shows its layout. The picker lists five speeds from fastest to
        // slowest, so index 1 is 1.25x.
        full.speedLayout.performClick()
        val picker = full.speedPicker
        assertEquals(View.VISIBLE, full.seepdPickerLayout.visibility)
        assertEquals(listOf("2.0x", "1.25x", "1.0x", "0.75x", "0.5x"), picker.displayedValues.toList())
        // NumberPicker.setValue does not notify its listener, so the change from index 2 (1.0x) to
        // 1 (1.25x) is also delivered by calling the listener; the player speed and the subtitle
        // label follow it.
        picker.value = 1
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 2, 1)
        assertEquals(1.25f, details.exoPlayer.playbackParameters.speed)
        assertEquals("Speed(1.25x)", full.subtitleText.text.toString())
        // Closing the picker shows the regular controller layout again.
        full.pickerClose.performClick()
        assertEquals(View.VISIBLE, full.controllerLayout.visibility)

        // About-instructor lists that instructor's contents inside the full-screen controller; its
        // rows are drawn before they are searched for a title.
        full.aboutInstructorLayout.performClick()
        driver.settle()
        driver.describe()
        assertEquals(View.VISIBLE, full.instructorContentsLayout.visibility)
        draw(main)
        val rows = full.recyclerView
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Diving safely") }.performClick()
        // Tapping a listed content switches this same fragment to c-102 and loads a media item
        // whose URI has that code in its path.
        driver.settle()
        assertEquals("c-102", details.contentDetailsViewModel.contentCode)
        assertTrue(details.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString().contains("/c-102/"))

        // Closing full screen restores the orientation, moves the view back under dragView and
        // brings back the mini controller binding.
        full.close.performClick()
        driver.turnToRequestedOrientation()
        assertFalse(details.isFullScreen)
        assertSame(main.binding.dragView, details.requireView().parent)
        assertNotNull(details.miniControllerBinding)
    }

    @Test
    fun pickingAnotherModuleOfTheCourseListsItsLessons() {
        val (driver, main) = openMain("demo@example.test")
        // Loads c-101 through fetchContent with the given course and module codes; the list must
        // then hold the lesson checked next.
        main.viewModel.fetchContent(false, "c-101", "crs-keeper", "m-keeper-1")
        val details = settleContent(driver, main)
        val list = details.binding.rvContentDetails
        assertNotNull(rowWith(main, list, "Diving safely"))

        // rowWith leaves the list scrolled down, so the list goes back to the top, where the
        // module selector row is drawn before it is tapped.
        list.scrollToPosition(0)
        draw(main)
        list.findViewById<View>(R.id.moduleStageLayout).performClick()
        driver.settle()
        // The module picker must be the only dialog fragment of the details fragment. Its module
        // entries are direct children of modulesLayout, and exactly one of them shows Week 2.
        val picker = details.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val modules = picker.requireView().findViewById<ViewGroup>(R.id.modulesLayout)
        (0 until modules.childCount).map { modules.getChildAt(it) }
            .single { texts(it).contains("Week 2") }.performClick()
        // Settle, draw and settle again let the new module load and the list rebind before rows
        // are searched; the earlier lesson must then be gone.
        driver.settle()
        draw(main)
        driver.settle()

        assertNotNull(rowWith(main, list, "Commanding the box"))
        assertNull(rowWith(main, list, "Diving safely"))
    }

    @Test
    fun aLockedPreviewStopsAtThirtySecondsWhileThePanelIsCollapsed() {
        // The coach account is used here, and the content must carry the single unknown badge.
        val (driver, main) = openMain("coach@example.test")
        val details = openContent(driver, main, "c-102")
        assertTrue(details.contentDetailsViewModel.hasSingleUnknownBadge())
        // A 120-second local item keeps the end of the media out of reach, so any stop comes from
        // the preview limit.
        playLocally(details, seconds = 120)

        // The limit is checked with the panel collapsed. After 32 s of play, the player must be
        // paused between 30 000 and 32 000 ms with the info dialog showing.
        details.miniControllerBinding!!.ivBack.performClick()
        settlePanel(driver, main)
        assertEquals(PanelState.COLLAPSED, main.binding.slidingPanel.panelState)
        play(driver, seconds = 32)

        assertFalse(details.exoPlayer.playWhenReady)
        assertTrue(details.exoPlayer.currentPosition in 30_000L..32_000L)
        assertTrue(details.infoDialog!!.isShowing)
        driver.describe()
    }

    @Test
    fun theEndOfAVideoReportsTheSecondsWatchedAndItsRatingThanksTheUser() {
        val (driver, main) = openMain("demo@example.test")
        val details = openContent(driver, main, "c-107")
        // A 90-second local item is played for 87 s, near its end. The last stats request for
        // c-107 must carry the value 85; the failure message includes the report and the position
        // in ms.
        playLocally(details, seconds = 90)
        play(driver, seconds = 87)

        val report = proxy.bodies.lastOrNull { it.first.endsWith("/api/v1/watch/c-107/stats") }?.second
        assertTrue("$report at ${details.exoPlayer.currentPosition} ms", report?.contains("\"value\":\"85\"") == true)

        // The rating dialog is found by its tag, and four stars are delivered through the bar's
        // listener as a user change.
        val dialog = main.supportFragmentManager.findFragmentByTag("ContentsRatingDialogFragment")!!
        val stars = dialog.requireView().findViewById<RatingBar>(R.id.ratingBar)
        stars.onRatingBarChangeListener.onRatingChanged(stars, 4f, true)
        driver.settle()

        // After settling, the thanks toast, the tracked review event, a rate request body
        // containing 4 and the isRate flag are all expected.
        assertEquals(main.getString(R.string.better_contents_promised), ShadowToast.getTextOfLatestToast())
        assertTrue(AnalyticsTracker.shared.channelClient!!.trackedEvents.contains("Added Review"))
        assertTrue(proxy.bodies.any { it.first.endsWith("/api/v1/contents/c-107/rate") && it.second.contains("4") })
        assertTrue(details.contentDetailsViewModel.uiState.value.isRate)
    }

    @Test
    fun eachPopupOfTheCatalogOpensItsDialogAndToastsItsResult() {
        // The popup catalog activity is started alone with Robolectric, without the sign-in flow
        // or AppDriver.
        val catalog = Robolectric.buildActivity(PopupCatalogActivity::class.java).setup().get()
        // tap opens a card's dialog, lets before change that dialog's view, presses the button and
        // returns the newest toast. The last dialog fragment is taken, which is the one the card
        // just added.
        fun tap(card: Int, button: Int, before: (View) -> Unit = {}): String? {
            catalog.findViewById<View>(card).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = catalog.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
            before(dialog.requireView())
            dialog.requireView().findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowToast.getTextOfLatestToast()
        }

        assertEquals("done 클릭", tap(R.id.first, R.id.doneButton))
        assertEquals("confirm 클릭", tap(R.id.second, R.id.confirmButton))
        assertEquals("cancel 클릭", tap(R.id.second, R.id.cancelButton))
        // The label of the second reason is read from its view and must appear in the toast after
        // send.
        var reason = ""
        val sent = tap(R.id.fourth, R.id.sendButton) { dialog ->
            dialog.findViewById<RadioButton>(R.id.reason2).let { it.isChecked = true; reason = it.text.toString() }
        }
        assertEquals("send 클릭 (사유: $reason)", sent)
    }

    /**
     * Sign-in comes before start, so the launcher finds a stored account. Three screens are
     * followed, and the last is cast to MainActivity, which fails the test if the app stopped
     * elsewhere.
     */
    private fun openMain(email: String): Pair<AppDriver, MainActivity> {
        AppDriver.signIn(email)
        val driver = AppDriver().start(maxScreens = 3)
        return driver to driver.current as MainActivity
    }

    /**
     * Asks the main view model to open the code, then waits for the details fragment.
     */
    private fun openContent(driver: AppDriver, main: MainActivity, code: String): ContentDetailsFragment {
        main.viewModel.openContent(code)
        return settleContent(driver, main)
    }

    /**
     * Settles before and after the panel slide, so the details request, the slide and the
     * fragment's setup all finish; currentFragment must then be a ContentDetailsFragment.
     */
    private fun settleContent(driver: AppDriver, main: MainActivity): ContentDetailsFragment {
        driver.settle()
        settlePanel(driver, main)
        driver.settle()
        return main.currentFragment as ContentDetailsFragment
    }

    /** Runs the panel's slide to its end: it moves a step on each frame drawn. */
    private fun settlePanel(driver: AppDriver, main: MainActivity) {
        // Idles 16 ms and draws a frame on each of 200 passes, 3.2 s of clock in all, then settles
        // the driver.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            draw(main)
            if (it > 10 && main.binding.slidingPanel.panelState != PanelState.DRAGGING) return@repeat
        }
        driver.settle()
    }

    /**
     * Draws the whole window onto a throwaway bitmap. Sizes are raised to at least 1 because a
     * bitmap can't be created with zero width or height before the first layout.
     */
    private fun draw(main: MainActivity) {
        val view = main.window.decorView
        view.draw(Canvas(Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of [list] that shows [text], scrolled into view; null when no row shows it. */
    private fun rowWith(main: MainActivity, list: RecyclerView, text: String): View? {
        // Scrolls to each adapter position in turn and draws, then searches the laid-out children
        // for a TextView with that exact text; this costs one draw per position until a match
        // turns up.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            draw(main)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }?.let { return it }
        }
        return null
    }

    /**
     * Depth-first list of the manager's fragments, each followed by those nested in its child
     * manager.
     */
    private fun allFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /**
     * Collects the text of every TextView under the view in child order, buttons and edit texts
     * included, since they extend TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The replacement server names videos it doesn't serve: the shared player gets a local item of
     * [seconds] instead (one subtitle track, so it plays on the clock without a decoder).
     */
    private fun playLocally(details: ContentDetailsFragment, seconds: Long) {
        // The subtitle is a data URI holding a bare WebVTT header. The duration is given in
        // microseconds, so 60 seconds becomes 60 000 000. The item replaces whatever the player
        // held and starts playing.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val vtt = Base64.encodeToString("WEBVTT\n\n".toByteArray(), Base64.NO_WRAP)
        val track = MediaItem.SubtitleConfiguration.Builder(Uri.parse("data:text/vtt;base64,$vtt"))
            .setMimeType(MimeTypes.TEXT_VTT).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()
        val source = SingleSampleMediaSource.Factory(DefaultDataSource.Factory(context)).createMediaSource(track, seconds * 1_000_000)
        details.exoPlayer.setMediaSource(source)
        details.exoPlayer.prepare()
        details.exoPlayer.play()
    }

    /** Lets [seconds] of time pass a second at a time, with the player's thread keeping up. */
    private fun play(driver: AppDriver, seconds: Int) {
        // Each second is four 250 ms clock steps. Between steps the test thread sleeps 15 ms of
        // real time so the player thread can act, then runs what it posted; for example, 10
        // seconds means 40 steps and about 600 ms of real waiting.
        repeat(seconds * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(15)
            shadowOf(Looper.getMainLooper()).idle()
        }
        driver.settle()
    }

    /** Passes the app's requests on to the replacement server and keeps each path with its body. */
    private class RecordingProxy(target: String) {
        /**
         * Written from the server's handler thread and read from the test thread, hence a
         * copy-on-write list; each entry is a request path and its body text, recorded before
         * forwarding.
         */
        val bodies = CopyOnWriteArrayList<Pair<String, String>>()
        /** A request whose path holds this is cut off unanswered, as a dropped connection. */
        @Volatile var dropPath: String? = null
        /**
         * Bound to port 0, so the system picks a free port, which url reads back once the server
         * is bound.
         */
        private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A request matching dropPath gets no response at all: its exchange is closed at once,
            // before its body is read or recorded.
            createContext("/") { ex ->
                if (dropPath?.let { ex.requestURI.path.contains(it) } == true) return@createContext ex.close()
                val body = ex.requestBody.readAllBytes()
                bodies += ex.requestURI.path to String(body)
                // The forwarded URL keeps the request's path and query.
                val conn = URL(target.trimEnd('/') + ex.requestURI).openConnection() as HttpURLConnection
                conn.requestMethod = ex.requestMethod
                // Host, Content-length and Connection are left for the connection to set; every
                // other header is copied with all its values.
                ex.requestHeaders.filterKeys { it != null && it !in setOf("Host", "Content-length", "Connection") }
                    .forEach { (k, v) -> v.forEach { conn.addRequestProperty(k, it) } }
                // Only a non-empty body is written, since setting doOutput on an HttpURLConnection
                // turns a GET into a POST.
                if (body.isNotEmpty()) {
                    conn.doOutput = true
                    conn.outputStream.use { it.write(body) }
                }
                // A status of 400 or more has its body in errorStream, and a missing stream counts
                // as an empty body. Every answer is labelled JSON, and -1 tells HttpServer there
                // is no body when the body is empty.
                val code = conn.responseCode
                val out = (if (code >= 400) conn.errorStream else conn.inputStream)?.use { it.readAllBytes() } ?: ByteArray(0)
                ex.responseHeaders.add("Content-Type", "application/json")
                ex.sendResponseHeaders(code, if (out.isEmpty()) -1 else out.size.toLong())
                ex.responseBody.use { it.write(out) }
            }
            start()
        }
        val url get() = "http://127.0.0.1:${http.address.port}/"
        fun stop() = http.stop(0)
    }

    companion object {
        /**
         * Both are created once per class and shared by all its tests, so a proxy setting such as
         * dropPath must be cleared by the test that sets it.
         */
        private lateinit var server: ApiServer
        private lateinit var proxy: RecordingProxy

        /** The app talks to the replacement server through a proxy that keeps what it was sent. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The server starts first because the proxy needs its base URL. The proxy starts
            // before the property is set because its URL carries the port it bound.
            server = AppDriver.startServer()
            proxy = RecordingProxy(server.baseUrl())
            System.setProperty("ofn.api.baseUrl", proxy.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The proxy stops before the server it forwards to, and stop(0) doesn't wait for open
            // exchanges.
            proxy.stop()
            server.stop()
        }
    }
}
