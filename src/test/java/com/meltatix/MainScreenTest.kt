/*
 * Robolectric tests that run the app from sign-in through its main screen, its home tab and its
 * in-app links, against the fake server that ServerTest provides. Each test calls start, which
 * signs in through AppDriver, seeds the stored user and launches the app; start returns the
 * MainActivity. Later helpers read the shared lastDriver to let the UI settle, so start, or an
 * explicit AppDriver().open, must run before link, tap, row or later. Assertions look at the home
 * tab's NavHostFragment and at its primary navigation fragment, or at Robolectric's record of
 * started activities. Links are delivered to the running activity, then later() advances the main
 * looper past their delay.
 */
package com.meltatix

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.contentdetails.ContentDetailsFragment
import app.course.CourseDetailsFragment
import app.di.AppComponent
import app.di.HiltBaseApplication
import app.search.SearchFragment
import app.flow.ClipFragmentHostThree
import recommendations.RecommendationsFragment
import app.paging.HiddenTagDetailsFragment
import com.dordavel.channel.plugin.android.ChannelIO
import instructor.detail.InstructorDetailFragment
import com.meltatix.features.coupon.CodeRedemptionSheetActivity
import com.meltatix.features.deeplink.DeepLinkActivity
import com.meltatix.features.main.MainActivity
import com.meltatix.features.main.home.TabHomeFragment
import home.HomeSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen, its home tab and the app's links, each run from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : ServerTest() {
    /**
     * Taken from the Hilt application, so the API and user-preference instances here are the ones
     * the app itself uses.
     */
    private val component =
        ApplicationProvider.getApplicationContext<HiltBaseApplication>().generatedComponent() as AppComponent

    @Test
    fun theMainScreenRegistersTheChatIdentifierAndTheDeviceAndCountsItsStart() {
        val main = start("demo@example.test")

        // Registration finishes asynchronously after launch, so the test polls the server until a
        // token exists for the account before comparing its value.
        waitFor { server.deviceToken("demo@example.test") != null }
        assertEquals("+821000000001", server.deviceToken("demo@example.test"))
        val me = kotlinx.coroutines.runBlocking { component.ofnApi.get().me() }.data!!.user!!
        // The chat username the server returns for the signed-in user must equal that user's id.
        assertEquals(me.id, me.channeltalk_username)
        // The count is stored as a string and reads "1" after this single start.
        assertEquals("1", main.viewModel.userDefaults.processCompletedCount)
    }

    @Test
    fun theHomeFeedShowsItsSectionsInOrder() {
        val main = start("demo@example.test")

        // Each adapter item's getItemCount() is used as an index into HomeSection's values; the
        // expected list includes three POLISH_YOUR_POSITION rows.
        val sections = home(main).homeAdapter.currentList.map { HomeSection.values()[it.getItemCount()] }
        assertEquals(
            listOf(
                HomeSection.JUMBOTRON, HomeSection.BY_POSITION_TAG, HomeSection.BY_POSITION_CONTENTS,
                HomeSection.NEW_AND_UPCOMING, HomeSection.TOP_5_QUESTIONS_OF, HomeSection.POLISH_YOUR_POSITION,
                HomeSection.POLISH_YOUR_POSITION, HomeSection.POLISH_YOUR_POSITION, HomeSection.MEET_OUR_COACHES
            ),
            sections
        )
    }

    @Test
    fun backFromANonRootTabReturnsToTheLastRootTabAndTwoQuickBacksOnHomeLeave() {
        val main = start("demo@example.test")
        val driver = lastDriver
        main.binding.bottomNav.selectedItemId = R.id.programs
        driver.settle()
        main.binding.bottomNav.selectedItemId = R.id.my
        driver.settle()

        // Back from my returns to programs, the tab selected just before it.
        main.onBackPressed()
        driver.settle()
        assertEquals(R.id.programs, main.binding.bottomNav.selectedItemId)

        main.binding.bottomNav.selectedItemId = R.id.home
        driver.settle()
        // No looper time passes between the two back presses, so the second one comes within any
        // exit window: the first shows the toast and leaves the activity running, and the second
        // finishes it.
        main.onBackPressed()
        assertEquals("Press back again to exit.", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun coursesTappedInSearchResultsTheProgramsListAndAnInstructorPageOpenCourseDetails() {
        val main = start("demo@example.test")
        val driver = lastDriver

        main.findViewById<View>(R.id.ivIconSearch).performClick()
        driver.settle()
        assertTrue(shownInHome(main) is SearchFragment)
        // The search link fills the already open SearchFragment with results, which the tap then
        // uses.
        link(main, "ofn://search?query=Goalkeeping")
        tap(main, "Goalkeeping foundations")
        assertCourse(main, "crs-keeper")

        link(main, "ofn://programs")
        tap(main, "Passing like a midfielder")
        assertCourse(main, "crs-passing")

        link(main, "ofn://instructors/ins-reyne")
        tap(main, "Goalkeeping foundations")
        assertCourse(main, "crs-keeper")
    }

    @Test
    fun aLinkArrivingWhileAnotherTabIsShownBringsHomeForwardAndRoutes() {
        val main = start("demo@example.test")
        main.binding.bottomNav.selectedItemId = R.id.my
        lastDriver.settle()

        link(main, "ofn://courses/crs-passing")

        // A link that arrives while the my tab is selected switches the bottom navigation back to
        // home before routing.
        assertEquals(R.id.home, main.binding.bottomNav.selectedItemId)
        assertCourse(main, "crs-passing")
    }

    @Test
    fun lockedContentOpensTheSubscriptionsScreenForAUserWithoutASubscription() {
        val main = start("coach@example.test")

        link(main, "ofn://search?query=Diving")
        tap(main, "Diving safely")

        // The locked item starts another activity instead of navigating in-app, so the check reads
        // the next started intent and its contentCode extra.
        val next = shadowOf(main).nextStartedActivity
        assertEquals("com.meltatix.features.subscriptions.SubscriptionsActivity", next.component!!.className)
        assertEquals("c-102", next.getStringExtra("contentCode"))
    }

    @Test
    fun openingASecondContentReplacesTheFirstInThePlayerPanel() {
        val main = start("demo@example.test")

        link(main, "ofn://contents/c-101")
        link(main, "ofn://contents/c-104")

        // Only one ContentDetailsFragment is left in the activity, holding the second code.
        val shown = main.supportFragmentManager.fragments.filterIsInstance<ContentDetailsFragment>()
        assertEquals(listOf("c-104"), shown.map { it.requireArguments().getString("content_code") })
            }

    @Test
    fun theRedeemLinkOpensTheCodeSheetWithItsCode() {
        val main = start("demo@example.test")

        link(main, "ofn://redeem?code=WELCOME30")
        // The driver returned by follow(1) must be on the code sheet, and the sheet's input field
        // must hold the code from the link.
        val driver = lastDriver.follow(1)

        assertTrue(driver.current is CodeRedemptionSheetActivity)
        assertEquals("WELCOME30", (driver.current as CodeRedemptionSheetActivity).binding.redeemCodeInputField.text.toString())
    }

    @Test
    fun chatLinksToTheAppsSiteAreRoutedInTheAppAndOtherWebLinksAreLeftToTheChat() {
        val main = start("demo@example.test")

        // A false return leaves the URL to the chat. A true return means the app routes it itself
        // after its delay, so later() is needed before the assertion.
        assertFalse(main.onUrlClicked("https://example.test/page"))
        assertTrue(main.onUrlClicked("https://www.sports-app.example/courses/crs-keeper"))
        later()
        assertCourse(main, "crs-keeper")
    }

    @Test
    fun aNoticeLinkOpensTheNoticesOwnInAppLinkThroughTheLinkScreen() {
        val main = start("demo@example.test")

        link(main, "ofn://notices/n-4")

        val view = shadowOf(main).nextStartedActivity
        // The notice is turned into a view intent for its own in-app link; resolve confirms that
        // the manifest sends that intent to DeepLinkActivity.
        assertEquals("ofn://contents/c-111", view.dataString)
        assertEquals(DeepLinkActivity::class.java.name, resolve(view))
    }

    @Test
    fun anOutsideLinkOpensTheCourseWhenLoggedInAndTheLoginScreenWhenNot() {
        // BROWSABLE marks the intent as coming from outside the app, so it must match the link
        // screen's intent filter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ofn://courses/crs-keeper")).addCategory(Intent.CATEGORY_BROWSABLE)

        // When no one is signed in, the link screen hands off to the login screen.
        val loggedOut = AppDriver().open(link)
        assertEquals(listOf("DeepLinkActivity", "LoginActivity"), loggedOut.screens.map { it.name })
        // Started without a link, the link screen closes.
        assertTrue(Robolectric.buildActivity(DeepLinkActivity::class.java).setup().get().isFinishing)

        signIn("demo@example.test")
        // lastDriver is replaced so that later() settles this new driver and not the logged-out
        // one.
        lastDriver = AppDriver().open(link)
        later()
        val main = lastDriver.current as MainActivity
        assertCourse(main, "crs-keeper")
    }

    @Test
    fun theContactIconOpensTheChatForASubscriber() {
        // The messenger is hidden first, so a messenger left open earlier cannot satisfy the
        // assertion.
        ChannelIO.hideMessenger()
        val main = start("demo@example.test")

        main.findViewById<View>(R.id.ivIconMessage).performClick()

        assertTrue(ChannelIO.isMessengerShown())
    }

    @Test
    fun aJumbotronPageOpensItsLinkThroughTheLinkScreenAndThePlayer() {
        val main = start("demo@example.test")

        tap(main, "Finishing under pressure")
        val view = shadowOf(main).nextStartedActivity
        assertEquals("ofn://contents/c-110", view.dataString)

        // The started intent is replayed through a fresh driver as if it came from outside the
        // app.
        lastDriver = AppDriver().open(view)
        later()
        val next = lastDriver.current as MainActivity
        val shown = next.supportFragmentManager.fragments.filterIsInstance<ContentDetailsFragment>()
        assertEquals(listOf("c-110"), shown.map { it.requireArguments().getString("content_code") })
    }

    @Test
    fun aTopQuestionTagAndACoachOpenTheirDetailsOverHome() {
        val main = start("demo@example.test")
        val list = home(main).binding.rvList
        // ViewPager2 holds its pages in an inner RecyclerView at child 0, and page 0 is the first
        // jumbotron view holder.
        val pager = row(list, HomeSection.JUMBOTRON.ordinal).findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        val jumbotron = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as app.home.ui.JumbotronViewHolder
        var released = false
        // The listener only records that the jumbotron's player was released, which is checked
        // once the tag is shown.
        jumbotron.player!!.addAnalyticsListener(object : com.google.android.exoplayer2.analytics.AnalyticsListener {
            override fun onPlayerReleased(eventTime: com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) { released = true }
        })

        list.scrollToPosition(HomeSection.TOP_5_QUESTIONS_OF.ordinal)
        lastDriver.settle()
        tap(main, "How do I warm up?")
        val tag = shownInHome(main)
        assertTrue("shown: $tag", tag is HiddenTagDetailsFragment)
        // Home's view is gone under the tag, and its jumbotron's video player with it.
        assertTrue(released)
        assertEquals("How do I warm up?", tag!!.requireArguments().getString("title"))

        main.onBackPressed()
        lastDriver.settle()
        // The coach row is the list's last item, so the list scrolls to itemCount - 1 before
        // tapping.
        home(main).binding.rvList.scrollToPosition(home(main).homeAdapter.itemCount - 1)
        lastDriver.settle()
        tap(main, "Ines Kovar")
        val coach = shownInHome(main)
        assertTrue("shown: $coach", coach is InstructorDetailFragment)
        assertEquals("ins-kovar", coach!!.requireArguments().getString("instructor_code"))
    }

    @Test
    fun theNewAndUpcomingAndRecommendationRowsOpenTheirListsAndTheirCardsThePlayer() {
        val main = start("demo@example.test")
        val list = home(main).binding.rvList

        row(list, HomeSection.NEW_AND_UPCOMING.ordinal).findViewById<View>(R.id.moreLayout).performClick()
        lastDriver.settle()
        assertTrue("shown: ${shownInHome(main)}", shownInHome(main) is ClipFragmentHostThree)

        main.onBackPressed()
        lastDriver.settle()
        // Home's view is recreated after returning, so its list is looked up again rather than
        // reusing list.
        val recommendations = home(main).binding.rvList
        row(recommendations, HomeSection.POLISH_YOUR_POSITION.ordinal).findViewById<View>(R.id.moreLayout).performClick()
        lastDriver.settle()
        val shown = shownInHome(main)
        assertTrue("shown: $shown", shown is RecommendationsFragment)
        assertEquals("r-1", shown!!.requireArguments().getString("recommendationId"))

        main.onBackPressed()
        lastDriver.settle()
        // The tap searches only inside the recommendation row, so matching text elsewhere on
        // screen is ignored.
        tap(row(home(main).binding.rvList, HomeSection.POLISH_YOUR_POSITION.ordinal), "Dynamic warm-up in 12 minutes")
        val playing = main.supportFragmentManager.fragments.filterIsInstance<ContentDetailsFragment>()
        assertEquals(listOf("c-107"), playing.map { it.requireArguments().getString("content_code") })
    }

    // ---- helpers -----------------------------------------------------------------------------

    private lateinit var lastDriver: AppDriver

    private fun start(email: String): MainActivity {
        // Signing in comes first so that the app launches with a logged-in user.
        signIn(email)
        lastDriver = AppDriver().start(maxScreens = 3)
        return lastDriver.current as MainActivity
    }

    private fun signIn(email: String) {
        AppDriver.signIn(email)
        // me() is suspending and is run blocking; its user is written into preferences so that the
        // app sees it as soon as it starts.
        component.userPreference.get().user = kotlinx.coroutines.runBlocking { component.ofnApi.get().me().data!!.user!! }
    }

    /** An in-app link as the main screen gets it from the link screen (a running main screen). */
    private fun link(main: MainActivity, uri: String) {
        // The is_deep_link_flag extra imitates an intent from the link screen; newIntent delivers
        // it to the MainActivity that is already running.
        lastDriver.newIntent(
            Intent(main, MainActivity::class.java).setData(Uri.parse(uri)).putExtra("is_deep_link_flag", true)
        )
        later()
    }

    /** Lets the links' short delay pass. */
    private fun later() {
        // Advancing the main looper clock by 150 ms runs any tasks posted within that window. The
        // isInitialized guard lets later() run before any driver exists without throwing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        if (::lastDriver.isInitialized) lastDriver.settle()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Waits in real time, polling every 50 ms and idling the main looper each round, for up to
        // 5 seconds. On timeout it returns silently, so the caller's next assertion fails instead.
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * The home tab's host is the NavHostFragment whose graph id is R.id.home; first throws if no
     * such host is attached.
     */
    private fun homeHost(main: MainActivity): NavHostFragment =
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.navController.graph.id == R.id.home }

    private fun home(main: MainActivity): TabHomeFragment =
        homeHost(main).childFragmentManager.fragments.filterIsInstance<TabHomeFragment>().first()

    /**
     * The primary navigation fragment is the destination the home host is currently showing, or
     * null if it shows none.
     */
    private fun shownInHome(main: MainActivity): Fragment? = homeHost(main).childFragmentManager.primaryNavigationFragment

    private fun assertCourse(main: MainActivity, code: String) {
        val shown = shownInHome(main)
        assertTrue("shown: $shown", shown is CourseDetailsFragment)
        assertEquals(code, shown!!.requireArguments().getString("course_code"))
    }

    /** Taps the shown text [text], through the nearest view that takes clicks. */
    private fun tap(main: MainActivity, text: String) = tap(main.window.decorView, text)

    private fun tap(root: View, text: String) {
        // When the text is missing, the error lists the texts of the driver's current screen to
        // help diagnose it.
        var view: View? = find(root, text) ?: error("no \"$text\" in ${lastDriver.textsOf(lastDriver.current!!)}")
        // Walks up from the matched text to the first ancestor with a click listener. If none has
        // one, view becomes null and the !! throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        lastDriver.settle()
    }

    /** The home list's row at [position], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        lastDriver.settle()
        // The view holder exists only once the scroll has been laid out, which is why the driver
        // settles first; otherwise the !! throws.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Depth-first in child order, so it returns the first exact match. isShown skips hidden views
     * and everything under them.
     */
    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Returns the class name of the activity the manifest resolves the intent to, or null if
     * nothing matches.
     */
    private fun resolve(intent: Intent): String? =
        ApplicationProvider.getApplicationContext<android.app.Application>().packageManager
            .resolveActivity(intent, 0)?.activityInfo?.name
}
