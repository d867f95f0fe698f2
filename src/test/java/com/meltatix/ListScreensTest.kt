/*
 * Drives the main screen's tabs and the screens they open through AppDriver, as a signed-in user
 * taps. The tests cover course likes, tag paging, the clip feed, search, the by-position and my
 * tabs, settings, profile edit, logout, onboarding, promo codes, notices and programs. Extension
 * helpers on AppDriver tap only shown views and settle afterwards, find fragments at any nesting
 * depth, scroll home rows into view and type searches. A few tests change the server's data
 * through reflection on its private fields and put it back in finally blocks, so later tests see
 * the data unchanged.
 */
package com.meltatix

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.HiltBaseApplication
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tabs, the list screens pushed over them, hacks, search, notices, settings and the paywall, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest : ServerTest() {
    /**
     * The app's own component, giving access to stored preferences and the API client.
     */
    private val component =
        ApplicationProvider.getApplicationContext<HiltBaseApplication>().generatedComponent() as AppComponent

    @Test
    fun aLikedCourseShowsTheFilledHeartAndAnUnlikedOneTheOutline() {
        // Opens the second course in the programs list; the like control lives in the first row of
        // the course screen's list.
        val app = mainScreen()
        app.tab(R.id.programs)
        app.click(app.list().row(1))
        val details = app.shown<app.course.CourseDetailsFragment>()
        val top = details.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0)

        app.click(top.findViewById(R.id.likeLayout))
        // The row is looked up again after each tap, and the icon is compared by the drawable
        // resource it was created from.
        assertEquals(R.drawable.icon_heart_fill, iconOf(details.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById(R.id.like)))
        app.click(details.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById(R.id.likeLayout))
        assertEquals(R.drawable.icon_heart, iconOf(details.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById(R.id.like)))
    }

    @Test
    fun aTagScreenOpenedFromHomeHasABackButtonThatPopsIt() {
        // Ten more contents of the first question's tag make a second page.
        val contents = serverField(serverStore(), "contents") as MutableMap<String, com.google.gson.JsonObject>
        // Ten codes are added as deep copies of c-110 with only code and tag_ids changed, so c-110
        // itself is left as it was.
        val added = (1..10).map { "c-tag-$it" }
        added.forEach { code -> contents[code] = contents.getValue("c-110").deepCopy().apply { addProperty("code", code); add("tag_ids", com.google.gson.JsonArray().apply { add(21) }) } }
        try {
            val app = mainScreen()
            val questions = app.homeRow("Top 5 questions").findViewById<RecyclerView>(R.id.rvQuestions)
            app.click(clickable(questions.row(0)))
            val tag = app.shown<app.paging.HiddenTagDetailsFragment>()
            val list = tag.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // The list is scrolled to its last row three times, letting paging request more;
            // twelve rows must then be loaded.
            repeat(3) { list.scrollToPosition(list.adapter!!.itemCount - 1); app.settle() }
            assertEquals(12, list.adapter!!.itemCount)
            // The toolbar must have a navigation icon, and its button must pop the tag screen off
            // the activity's fragments.
            val toolbar = find(tag.requireView()) { it is Toolbar } as Toolbar
            assertNotNull(toolbar.navigationIcon)

            app.click(navButton(toolbar))

            assertTrue(fragments(app.activity.supportFragmentManager).none { it is app.paging.HiddenTagDetailsFragment })
        } finally {
            // Removes the added codes even when an assertion fails.
            added.forEach(contents::remove)
        }
    }

    @Test
    fun afterAPullToRefreshTheClipOnScreenPlays() {
        val app = mainScreen()
        app.tab(R.id.hack)
        val hack = app.shown<com.meltatix.features.main.hack.TabHackFragment>()
        // The clip shown first must already be playing before any refresh.
        assertTrue(shownClip(hack).exoPlayer.playWhenReady)

        // Each refresh shuffles the feed: refresh until the clip on screen has moved to another page.
        val refresh = hack.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Up to eight refreshes are tried, and the rest are skipped once the pager has left page
        // 0; after each refresh, the shown clip must be playing again.
        var moved = false
        repeat(8) {
            if (moved) return@repeat
            // The refresh listener, read from the layout by reflection, is called directly instead
            // of running a swipe gesture.
            refreshListenerOf(refresh).onRefresh()
            app.settle()
            assertTrue(shownClip(hack).exoPlayer.playWhenReady)
            moved = hack.binding.viewPager.currentItem != 0
        }
        assertTrue(moved)
    }

    @Test
    fun searchResultsStillWorkAfterTheirViewIsMadeAgain() {
        val app = mainScreen()
        app.search("pass")

        // Switching to programs and back to home makes the search tabs' views again; selecting the
        // second tab must still move the pager to index 1.
        app.tab(R.id.programs)
        app.tab(R.id.home)
        val tabs = app.shown<app.search.SearchTabsFragment>()
        tabs.binding.tabLayout.getTabAt(1)!!.select()
        app.settle()
        assertEquals(1, tabs.binding.viewPager.currentItem)
    }

    @Test
    fun homesByPositionMoreOpensWithTheRowsTickedTags() {
        val app = mainScreen()
        // rootView gives the whole window, so the first moreLayout found anywhere in it is tapped;
        // the clip screen must then have only tag 4 selected.
        app.click(app.activity.findViewById<View>(R.id.rvList).rootView.findViewById(R.id.moreLayout))
        val clip = app.shown<clip.ClipFragment>()
        assertEquals(setOf("4"), clip.viewModel.selectedTagIds.value)
    }

    @Test
    fun theModulePickerListsTheCoursesModulesAndLoadsThePickedOne() {
        val app = mainScreen()
        app.tab(R.id.programs)
        // Opens the third course in the programs list; its module selector sits in the first row
        // of the course screen.
        app.click(app.list().row(2))
        val details = app.shown<app.course.CourseDetailsFragment>()
        app.click(details.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById(R.id.moduleStageLayout))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The Part 2 label is found in the dialog's window, and the nearest ancestor with a click
        // listener is tapped.
        val part2 = find(dialog.window!!.decorView) { it is TextView && it.text.toString() == "Part 2" }!!
        var target = part2
        while (!target.hasOnClickListeners()) target = target.parent as View
        app.click(target)

        // The course view model's code must switch to the picked module.
        assertEquals("m-pass-2", details.courseViewModel.courseCodeState.value?.code)
    }

    @Test
    fun theByPositionTabListsTheSavedPositionsContentsAndATickAddsAnother() {
        val app = mainScreen()
        app.tab(R.id.by_position)
        // The tab must list a content for the account's saved positions, and ticking CF must add
        // another.
        assertTrue(app.describe().texts.contains("One-touch passing patterns"))

        app.clickText("CF")

        assertTrue(app.describe().texts.contains("Finishing under pressure"))

        // While the content player plays, the tab can't be pulled to refresh.
        val refresh = app.shown<com.meltatix.features.main.byposition.TabByPositionFragment>().requireView()
            .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (app.activity as com.meltatix.features.main.MainActivity).viewModel.isPlaying.value = true
        // The main view model's isPlaying flag is set directly; after settling, the tab's refresh
        // layout must be disabled.
        app.settle()
        assertFalse(refresh.isEnabled)
    }

    @Test
    fun theMyTabListsLikedAndWatchedAndItsIconOpensSettings() {
        val app = mainScreen()
        app.tab(R.id.my)
        // The my tab must list both a liked and a watched content of this account.
        val texts = app.describe().texts
        assertTrue(texts.contains("One-touch passing patterns"))
        assertTrue(texts.contains("Dynamic warm-up in 12 minutes"))

        // The settings icon starts another activity. follow(1) moves the driver onto it, where the
        // account's username must be shown.
        app.click(app.activity.findViewById(R.id.ivSetting))
        app.follow(1)

        assertEquals("SettingsActivity", app.screens.last().name)
        assertTrue(app.screens.last().texts.contains("demo_player"))
    }

    @Test
    fun settingsOpensProfileEditAndThePromoCodeSheet() {
        val app = mainScreen()
        app.tab(R.id.my)
        app.click(app.activity.findViewById(R.id.ivSetting))
        app.follow(1)
        val settings = app.activity

        // follow(1) makes the driver's activity the profile edit screen, while settings keeps its
        // own reference for the later taps.
        app.click(settings.findViewById(R.id.editButton))
        app.follow(1)
        assertEquals("ProfileEditActivity", app.screens.last().name)
        // A profile interest unticked stays unticked, and out of the saved ids, when its row is bound again.
        val edit = app.activity as com.meltatix.features.main.settings.edit.ProfileEditActivity
        val interests = edit.findViewById<RecyclerView>(R.id.rvInterests)
        // boxes reads the laid-out rows afresh on each call; two interests start ticked.
        val boxes = { (0 until interests.childCount).map { interests.getChildAt(it).findViewById<android.widget.CheckBox>(R.id.checkbox) } }
        assertEquals(2, boxes().count { it.isChecked })
        // Unticking one box and rebinding every row must leave one box ticked and one id in the
        // view model.
        app.click(boxes().first { it.isChecked })
        interests.adapter!!.notifyItemRangeChanged(0, interests.adapter!!.itemCount)
        app.settle()
        assertEquals(1, boxes().count { it.isChecked })
        assertEquals(1, edit.viewModel.interests.value.size)

        // The promo code and membership cards each start an activity, read from the settings
        // activity's shadow and checked by component class.
        app.click(settings.findViewById(R.id.promoCodeCardView))
        val sheet = shadowOf(settings).nextStartedActivity
        assertEquals(com.meltatix.features.coupon.CodeRedemptionSheetActivity::class.java.name, sheet.component!!.className)

        app.click(settings.findViewById(R.id.membershipCardView))
        val plans = shadowOf(settings).nextStartedActivity
        assertEquals(com.meltatix.features.subscriptions.SubscriptionsActivity::class.java.name, plans.component!!.className)
    }

    @Test
    fun logoutForgetsTheTokenAndStartsTheAppAgain() {
        val app = mainScreen()
        app.tab(R.id.my)
        app.click(app.activity.findViewById(R.id.ivSetting))
        app.follow(1)

        // Logout must start the launcher activity and leave no access token stored.
        app.click(app.activity.findViewById(R.id.logout))

        val next = shadowOf(app.activity).nextStartedActivity
        assertEquals(com.meltatix.features.launcher.LauncherActivity::class.java.name, next.component!!.className)
        assertTrue(component.userDefaults.get().accessToken.isNullOrEmpty())
    }

    @Test
    fun aClipsLikeIsShownAndKeptAndATapOnThePlayerMutesIt() {
        val app = mainScreen()
        app.tab(R.id.hack)
        val hack = app.shown<com.meltatix.features.main.hack.TabHackFragment>()
        val clip = shownClip(hack)

        // A like tap must show the filled icon on the clip's holder, looked up again. Each tap on
        // the player then sets the volume, to 0 and back to 1.
        app.click(clip.itemView.findViewById(R.id.likeLayout))
        assertEquals(R.drawable.icon_like_fill, iconOf(shownClip(hack).itemView.findViewById(R.id.like)))

        app.click(clip.itemView.findViewById(R.id.playerView))
        assertEquals(0f, clip.exoPlayer.volume)
        app.click(clip.itemView.findViewById(R.id.playerView))
        assertEquals(1f, clip.exoPlayer.volume)
    }

    @Test
    fun aClipsShareOpensTheShareSheet() {
        val app = mainScreen()
        app.tab(R.id.hack)
        val hack = app.shown<com.meltatix.features.main.hack.TabHackFragment>()

        // Share starts a chooser intent.
        app.click(shownClip(hack).itemView.findViewById(R.id.shareLayout))

        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
    }

    @Test
    fun aClipsInstructorOpensOverTheFeedAndBackPlaysTheClipAgain() {
        val app = mainScreen()
        app.tab(R.id.hack)
        val hack = app.shown<com.meltatix.features.main.hack.TabHackFragment>()

        // Opening the instructor pauses the clip; popping the instructor screen with its toolbar
        // button must start the clip again.
        app.click(shownClip(hack).itemView.findViewById(R.id.profileLayout))
        assertTrue(!shownClip(hack).exoPlayer.playWhenReady)

        val instructor = app.shown<instructor.detail.InstructorDetailFragment>()
        app.click(navButton(find(instructor.requireView()) { it is Toolbar } as Toolbar))
        assertTrue(fragments(app.activity.supportFragmentManager).none { it is instructor.detail.InstructorDetailFragment })
        assertTrue(shownClip(hack).exoPlayer.playWhenReady)
    }

    @Test
    fun theFullVideoOfAClipAsksAnUnpaidUserToSubscribe() {
        // The coach account is the unpaid user here. The play button leads to the subscriptions
        // screen, whose close button finishes it.
        val app = mainScreen("coach@example.test")
        app.tab(R.id.hack)
        val hack = app.shown<com.meltatix.features.main.hack.TabHackFragment>()

        app.click(shownClip(hack).itemView.findViewById(R.id.playButton))
        app.follow(1)

        assertEquals("SubscriptionsActivity", app.screens.last().name)
        app.click(app.activity.findViewById(R.id.close))
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun aRecommendationsMoreListsItsContents() {
        val app = mainScreen()
        // The more link of the Start here row opens the recommendations list; more than six texts
        // on screen are taken as a filled list.
        app.click(app.homeRow("Start here").findViewById(R.id.moreLayout))
        val list = app.shown<recommendations.RecommendationsFragment>()
        assertTrue(app.describe().texts.size > 6)

        app.click(navButton(find(list.requireView()) { it is Toolbar } as Toolbar))
        assertTrue(fragments(app.activity.supportFragmentManager).none { it is recommendations.RecommendationsFragment })
    }

    @Test
    fun aCoachFromHomeOpensTheInstructorScreenWhoseBackButtonPopsIt() {
        val app = mainScreen()
        // The coach row's list is looked up by id, falling back to the first RecyclerView in the
        // row.
        val coaches = app.homeRow("Meet our coaches").findViewById<RecyclerView>(R.id.recyclerView)
            ?: find(app.homeRow("Meet our coaches")) { it is RecyclerView } as RecyclerView
        app.click(clickable(coaches.row(0)))
        val instructor = app.shown<instructor.detail.InstructorDetailFragment>()
        // The instructor screen must show one of four known coach names.
        assertTrue(app.describe().texts.contains("Ines Kovar") || app.describe().texts.contains("Tomas Reyne") ||
            app.describe().texts.contains("Sana Okafor") || app.describe().texts.contains("Leo Brandt"))

        app.click(navButton(find(instructor.requireView()) { it is Toolbar } as Toolbar))

        // After the pop, the home list must be visible again.
        assertTrue(fragments(app.activity.supportFragmentManager).none { it is instructor.detail.InstructorDetailFragment })
        assertTrue(app.activity.findViewById<View>(R.id.rvList).isShown)
    }

    @Test
    fun newAndUpcomingsMoreListsItsContents() {
        val app = mainScreen()
        // The more link of the New & Upcoming row opens its list, checked and popped the same way.
        app.click(app.homeRow("New & Upcoming").findViewById(R.id.moreLayout))
        val list = app.shown<app.flow.ClipFragmentHostThree>()
        assertTrue(app.describe().texts.size > 6)

        app.click(navButton(find(list.requireView()) { it is Toolbar } as Toolbar))
        assertTrue(fragments(app.activity.supportFragmentManager).none { it is app.flow.ClipFragmentHostThree })
    }

    @Test
    fun searchShowsTrendingKeywordsAndATapSearchesIt() {
        val app = mainScreen()
        // Opening search shows trending keywords. Tapping one runs a search, and after 400 ms the
        // result tabs and a matching content must be shown.
        app.click(app.activity.findViewById(R.id.ivIconSearch))
        assertTrue(app.describe().texts.contains("finishing"))

        app.clickText("finishing")
        app.wait(400)

        val texts = app.describe().texts
        assertTrue(texts.containsAll(listOf("ALL", "COURSES", "CLIPS", "Finishing under pressure")))
    }

    @Test
    fun aNewUserAnswersTheQuestionsVerifiesThePhoneAndPicksAUsername() {
        // The server's default variants are changed to require a phone number and are set back in
        // finally.
        val variants = serverVariants()
        variants.addProperty("phone_number_required", true)
        try {
            val app = AppDriver(signInEmail = "new.kid@example.test").start(maxScreens = 3)
            app.click(app.activity.findViewById(R.id.googleLoginButton))
            app.follow(2)
            assertEquals("OnBoardingActivity", app.screens.last().name)
            val onboarding = app.activity
            val next = onboarding.findViewById<View>(R.id.bottomLayout).findViewById<View>(R.id.nextButton)

            // The taps follow the pages in order: a role answer, two nexts, a position answer and
            // three nexts, ending on the phone page.
            app.click(onboarding.findViewById(R.id.rbCoach))
            app.click(next)
            app.click(next)
            app.click(onboarding.findViewById(R.id.rbCMF))
            app.click(next)
            app.click(next)
            app.click(next)

            // The phone page is the resumed fragment showing the number field. The same send
            // button first asks for a code, then submits the code the server holds for the number
            // in international form.
            val phonePage = app.shownPage(R.id.phoneNumberEditText)
            phonePage.findViewById<android.widget.EditText>(R.id.phoneNumberEditText).setText("2015550123")
            app.settle()
            app.click(phonePage.findViewById(R.id.sendButton))
            phonePage.findViewById<android.widget.EditText>(R.id.verificationEditText).setText(server.pendingOtp("+12015550123"))
            app.click(phonePage.findViewById(R.id.sendButton))

            // The username page follows, and its next button leads to the main activity.
            val namePage = app.shownPage(R.id.editText)
            namePage.findViewById<android.widget.EditText>(R.id.editText).setText("new_kid_01")
            app.settle()
            app.click(namePage.findViewById(R.id.nextButton))
            app.follow(1)

            assertEquals("MainActivity", app.screens.last().name)
            // The profile read back through the API must hold the username, the role label Coach
            // and the number in international form.
            val me = kotlinx.coroutines.runBlocking { component.ofnApi.get().me() }.data!!.user!!
            assertEquals("new_kid_01", me.username)
            assertEquals("Coach", me.userRole?.text)
            assertEquals("+12015550123", me.phoneNumber)
        } finally {
            variants.addProperty("phone_number_required", false)
        }
    }

    @Test
    fun aPromoCodeShowsTheServersMessageAndAKnownOneNeedsAStorePlan() {
        val app = mainScreen()
        app.tab(R.id.my)
        app.click(app.activity.findViewById(R.id.ivSetting))
        app.follow(1)
        // follow(1) moves the driver onto the code sheet activity.
        app.click(app.activity.findViewById(R.id.promoCodeCardView))
        app.follow(1)
        assertEquals("CodeRedemptionSheetActivity", app.screens.last().name)
        val sheet = app.activity

        // An unknown code shows the server's message in a dialog, which is dismissed before the
        // next try.
        sheet.findViewById<android.widget.EditText>(R.id.redeem_code_input_field).setText("NOPE")
        app.click(sheet.findViewById(R.id.confirm_button))
        assertTrue(app.describe().texts.contains("Promotion code not found: NOPE"))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()

        // A known code is entered next, and the subscription error text below must be shown.
        sheet.findViewById<android.widget.EditText>(R.id.redeem_code_input_field).setText("WELCOME30")
        app.click(sheet.findViewById(R.id.confirm_button))
        // The code is known, but the store (the billing stand-in) offers no product for it.
        assertTrue(app.describe().texts.contains("Could not valid subscription. Please try later"))
    }

    @Test
    fun profileEditSavesTheNewUsername() {
        val app = mainScreen("coach@example.test")
        app.tab(R.id.my)
        app.click(app.activity.findViewById(R.id.ivSetting))
        app.follow(1)
        app.click(app.activity.findViewById(R.id.editButton))
        app.follow(1)
        val edit = app.activity

        // The username field is the first EditText inside userNameLayout. Saving must finish the
        // edit screen and change the username the API returns.
        val name = find(edit.findViewById(R.id.userNameLayout)) { it is android.widget.EditText } as android.widget.EditText
        name.setText("coach_kim2")
        app.click(edit.findViewById(R.id.editButton))

        assertTrue(edit.isFinishing)
        assertEquals("coach_kim2", kotlinx.coroutines.runBlocking { component.ofnApi.get().me() }.data!!.user!!.username)
    }

    @Test
    fun aLockedSearchResultAsksAnUnpaidUserToSubscribe() {
        val app = mainScreen("coach@example.test")
        // Tapping a locked result with the unpaid account leads to the subscriptions screen.
        app.search("press")

        app.clickText("Reading the press")
        app.follow(1)

        assertEquals("SubscriptionsActivity", app.screens.last().name)
    }

    @Test
    fun theNoticeListOpensANoticesLink() {
        val app = mainScreen()
        // The notices link opens the notice list; tapping a notice starts a view intent with that
        // notice's link.
        app.openLink("ofn://notices")
        app.shown<app.notification.NoticeFragment>()
        assertTrue(app.describe().texts.containsAll(listOf("Weak foot week", "Fitness plan released")))

        app.clickText("Fitness plan released")

        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        assertEquals("ofn://courses/trn-fitness", opened.dataString)
    }

    @Test
    fun theProgramsListOpensFromItsLinkAndItsBackButtonPopsIt() {
        val app = mainScreen()
        // The programs link opens the programs list, whose back button pops it.
        app.openLink("ofn://programs")
        val programs = app.shown<programs.ProgramsFragment>()
        assertTrue(app.describe().texts.contains("Passing like a midfielder"))

        app.click(navButton(find(programs.requireView()) { it is Toolbar } as Toolbar))

        assertTrue(fragments(app.activity.supportFragmentManager).none { it is programs.ProgramsFragment })
    }

    @Test
    fun clearingTheQueryGoesBackToQuickSearchAndTheArrowLeavesSearch() {
        val app = mainScreen()
        val search = app.search("pass")
        val input = search.requireView().findViewById<android.widget.EditText>(R.id.etSearch)
        app.shown<app.search.SearchTabsFragment>()

        // Emptying the field and waiting 400 ms must remove the result tabs and show quick search
        // again; the back arrow then removes the search screen.
        input.setText("")
        app.wait(400)
        assertTrue(fragments(app.activity.supportFragmentManager).none { it is app.search.SearchTabsFragment })
        assertTrue(app.describe().texts.contains("finishing"))

        app.click(search.requireView().findViewById(R.id.ivBack))
        assertTrue(fragments(app.activity.supportFragmentManager).none { it is app.search.SearchFragment })
    }

    @Test
    fun aSearchedWordIsKeptInTheHistoryUntilDeleted() {
        val app = mainScreen()
        val search = app.search("keeper")
        val input = search.requireView().findViewById<android.widget.EditText>(R.id.etSearch)
        // Once the field is cleared and focused, the searched word appears in the history list,
        // and the delete button in its row removes it.
        input.setText("")
        app.wait(400)
        input.requestFocus()
        app.settle()
        assertTrue(app.describe().texts.contains("keeper"))

        val word = find(search.requireView().findViewById(R.id.rvSearchHistory)) { it is TextView && it.text.toString() == "keeper" }!!
        app.click((word.parent as View).findViewById(R.id.delete))

        assertTrue(!app.describe().texts.contains("keeper"))
    }

    // --- the app, as a user drives it

    private fun AppDriver.openLink(link: String) {
        // The view intent carries is_deep_link_flag and goes to the running activity through the
        // driver; 200 ms are then idled.
        newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)).putExtra("is_deep_link_flag", true))
        wait(200)
    }

    /** The onboarding page on screen that holds [id]. */
    private fun AppDriver.shownPage(id: Int): View {
        // Settles first, then returns the last resumed fragment, at any depth, whose view shows
        // the id; the failure names the id and lists the screen's texts.
        settle()
        return fragments(activity.supportFragmentManager)
            .lastOrNull { it.isResumed && it.view?.findViewById<View>(id)?.isShown == true }?.requireView()
            ?: throw AssertionError("no page with ${activity.resources.getResourceEntryName(id)}: ${describe().texts}")
    }

    /** The replacement server's default variants (the stand-in's data, changed by a test and put back). */
    private fun serverVariants(): com.google.gson.JsonObject =
        (serverField(serverStore(), "seed") as com.google.gson.JsonObject).getAsJsonObject("default_variants")

    /** The replacement server's store, and one of its fields (data a test changes and puts back). */
    private fun serverStore(): Any = serverField(server, "store")

    /**
     * Reads a private field by reflection; getDeclaredField sees only fields declared on the
     * object's own class and throws NoSuchFieldException for any other name.
     */
    private fun serverField(owner: Any, name: String): Any =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /**
     * Advances the main looper's clock by ms, running what falls due, then settles the driver.
     */
    private fun AppDriver.wait(ms: Long) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)
        settle()
    }

    /** The home row whose section title is [title], scrolled into view. */
    private fun AppDriver.homeRow(title: String): View {
        // Scrolls the home list to each position and settles, then looks for a row holding a
        // TextView whose text is exactly the title; throws when no position shows it.
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            settle()
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { find(it) { v -> v is TextView && v.text.toString() == title } != null }
            if (row != null) return row
        }
        throw AssertionError("no home row \"$title\"")
    }

    /**
     * Returns the first view in the subtree with a click listener, the view itself included, or
     * the view when none has one.
     */
    private fun clickable(view: View): View = find(view) { it.hasOnClickListeners() } ?: view

    /**
     * Signs in, starts the app up to three screens and requires the main activity to be last.
     */
    private fun mainScreen(email: String = "demo@example.test"): AppDriver {
        AppDriver.signIn(email)
        val app = AppDriver().start(maxScreens = 3)
        assertEquals("MainActivity", app.screens.last().name)
        return app
    }

    /**
     * The driver's current screen, which must be a FragmentActivity.
     */
    private val AppDriver.activity get() = current as FragmentActivity

    private fun AppDriver.tab(id: Int) {
        // setSelectedItemId selects the item as a tap on it would, so the tab's listener runs.
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = id
        settle()
    }

    private fun AppDriver.click(view: View) {
        // performClick works on hidden views too, so the check limits taps to views a user could
        // see.
        assertTrue("${view.javaClass.simpleName} is shown", view.isShown)
        view.performClick()
        settle()
    }

    /** Taps the text [text] (or, with [sibling], the first clickable row after it in its section). */
    private fun AppDriver.clickText(text: String, sibling: Boolean = false) {
        // Finds the first shown TextView with exactly the text, depth-first over the window; with
        // sibling, the first other shown clickable view in the same parent is used instead. The
        // target then climbs to the nearest ancestor with a click listener, stopping also at a
        // compound button such as a checkbox.
        val view = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in ${textsOf(activity)}")
        var target: View = view
        if (sibling) {
            val section = view.parent as ViewGroup
            target = find(section) { it !== view && it.hasOnClickListeners() && it.isShown }!!
        }
        while (!target.hasOnClickListeners() && target !is android.widget.CompoundButton) target = target.parent as View
        click(target)
    }

    /** Taps the home search icon, types [word] and presses enter, as a user searches. */
    private fun AppDriver.search(word: String): app.search.SearchFragment {
        click(activity.findViewById(R.id.ivIconSearch))
        val search = shown<app.search.SearchFragment>()
        val input = search.requireView().findViewById<android.widget.EditText>(R.id.etSearch)
        input.setText(word)
        // Only an ENTER key-down is sent, and the 400 ms wait lets the search run and its results
        // show.
        input.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER))
        wait(400)
        return search
    }

    /** The visible list of the tab or screen on top. */
    private fun AppDriver.list(): RecyclerView =
        find(activity.window.decorView) { it is RecyclerView && it.isShown } as RecyclerView

    /**
     * Returns the last visible fragment of type T at any nesting depth; the failure lists every
     * fragment's class name.
     */
    private inline fun <reified T : Fragment> AppDriver.shown(): T =
        fragments(activity.supportFragmentManager).lastOrNull { it is T && it.isVisible } as T?
            ?: throw AssertionError("no ${T::class.simpleName} in " + fragments(activity.supportFragmentManager).map { it.javaClass.simpleName })

    /**
     * Depth-first list of the manager's fragments, each followed by those nested in its child
     * manager.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun RecyclerView.row(position: Int): View {
        // Idles the main looper first so pending adapter changes are laid out; a position that is
        // not laid out has no holder and fails.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("no row $position of ${adapter?.itemCount}")
    }

    /**
     * Pre-order, depth-first search returning the first view that passes the test, or null.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * The navigation button is taken as the toolbar's first ImageButton child.
     */
    private fun navButton(toolbar: Toolbar): View =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }

    /**
     * The drawable resource id the image was created from, as Robolectric records it.
     */
    private fun iconOf(view: ImageView): Int = shadowOf(view.drawable).createdFromResId

    private fun shownClip(hack: com.meltatix.features.main.hack.TabHackFragment): app.hack.ClipViewHolder {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The holder at the
        // current item is the clip on screen, cast to ClipViewHolder.
        val pager = hack.binding.viewPager
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) as app.hack.ClipViewHolder
    }

    /**
     * SwipeRefreshLayout has no getter for its refresh listener, so the private mListener field is
     * read by reflection.
     */
    private fun refreshListenerOf(layout: SwipeRefreshLayout): SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
            as SwipeRefreshLayout.OnRefreshListener
}
