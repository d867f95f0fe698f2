/*
 * Hosts the main screen: a bottom bar of five tabs, each backed by its own navigation host
 * fragment, plus a sliding player panel and the chat plugin's callbacks. setupBottomNavigation
 * builds the tabs, passes tab switches and back-stack changes to listeners that share mutable tag
 * holders, and stores the selected tab's controller in navSelector. A back press goes through the
 * panel, the selected tab's current fragment and a two-second double-press check before the
 * default handling. Deep links from new intents and from chat URLs go to the view model, whose
 * event flow the activity collects while its lifecycle lasts.
 */
package com.meltatix.features.main

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.main.events.TabTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.core3.BaseActivity2 as BaseActivity
import app.main.events.NavHosts
import com.meltatix.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener
import com.dordavel.channel.plugin.android.open.model.PopupData
import app.contentdetails.ContentDetailsFragment
import app.databinding.MainBaseBinding
import events.BackInterceptable
import app.main.events.BottomNavSetupListener
import app.main.events.LambdaObserver
import app.main.events.LayoutSwitchAction
import app.main.events.NavSetupArgs
import app.main.events.PanelListener
import app.main.events.registerAppsflyerCoroutine
import app.main.events.registerMixpanelCoroutine
import app.main.events.UiEventCoroutine
import app.main.events.TabSelectHook
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import menu.MenuLayoutListener
import app.preferences.AppPreferences
import ui.Navigator

/**
 * Registers itself as the chat plugin's listener in onCreate, so the plugin's callbacks below land
 * here.
 */
class MainActivity : BaseActivity<MainBaseBinding>(R.layout.activity_main), ChannelPluginListener {
    val viewModel: MainViewModel by viewModels()
    /**
     * Read by onBackPressed, which passes the back press on to it when it is a content details
     * screen.
     */
    var currentFragment: Fragment? = null
    /**
     * Holds the selected tab's controller once setupBottomNavigation has run; while it is null,
     * onBackPressed skips the fragment checks and goes straight to the default handling.
     */
    private var navSelector: MutableLiveData<NavController>? = null
    // 최근 뒤로가기 버튼이 눌린 시간을 저장 (밀리초 단위)
    private var lastBackPressedTime: Long = 0

    companion object {
        /** The main screen; the launcher and login start it once the user is known. */
        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        /** The same intent, under the name onboarding uses once it is done. */
        fun createIntent(context: Context): Intent = newIntent(context)
    }

    /**
     * The base class's back handling: fragment back stacks first, then up-navigation or finish.
     */
    private fun defaultBackPressed() = super.onBackPressed()

    /** A shared holder for a tab tag, read and updated by the bottom-bar listeners. */
    private fun ref(tag: String?): Ref.ObjectRef<String> = Ref.ObjectRef<String>().apply { element = tag }

    /**
     * Only a finger-down adjusts the panel, and it does so before the touch is dispatched, so the
     * new touch setting already applies to the gesture that follows.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            val rootLayout: ConstraintLayout = binding.rootLayout
            updateTouchEnabled(rootLayout, x, y)
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onBackPressed() {
        // An expanded player panel takes the back press first and only collapses.
        if (binding.slidingPanel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            return
        }
        // The primary fragment of the nav host whose graph matches the selected tab's controller;
        // findNavFragment throws if no such host exists.
        val className = navSelector?.value?.let { navController -> findNavFragment(navController.graph.id) }
        if (className is BackInterceptable) {
            // A fragment that reports it cannot go back consumes the press, and nothing else
            // happens.
            if (!className.canGoBack()) {
                return
            }
            if (currentFragment is ContentDetailsFragment) {
                (currentFragment as ContentDetailsFragment).handleBackPress()
            }
            val time = System.currentTimeMillis()
            // Because the stored time starts at 0, the first press always shows the message.
            // Example: a press at 10,000 ms stores that time; a press at 11,500 ms is 1,500 ms
            // later, under 2,000, so it falls through to the default handling.
            val isWithinInterval = (time - lastBackPressedTime < 2000)
            if (!isWithinInterval) {
                lastBackPressedTime = System.currentTimeMillis()
                Navigator.showMessage(this@MainActivity, getString(R.string.back_pressed_in_cool_time))
                return
            }
        }
        // Fragments that are not BackInterceptable skip the double-press check.
        defaultBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        val portrait = LayoutSwitchAction(this, 0)
        val landscape = LayoutSwitchAction(this, 1)
        // Portrait runs the action with 0 and landscape with 1; any other orientation value
        // changes nothing.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portrait.invoke()
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, onRestoreInstanceState sets up the tabs instead, so they are built once
        // on each path.
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }
        binding.slidingPanel.addPanelSlideListener(PanelListener(this))
        binding.bottomNav.viewTreeObserver.addOnGlobalLayoutListener(MenuLayoutListener(this, 4))
        binding.dragView.bringToFront()
        binding.root.invalidate()

        viewModel.events.asSharedFlow().onEach(UiEventCoroutine(this)).launchIn(lifecycleScope)

        ChannelIO.setListener(this)
        val model = viewModel
        // The view model's init ignores the first value of the user id and phone flows, so these
        // two calls register the values present now.
        model.refreshPreference()
        model.viewModelScope.launch { registerAppsflyerCoroutine(model) }
        model.viewModelScope.launch { registerMixpanelCoroutine(model) }
        model.refreshDefaults()

        // Counts how many times this screen has been created
        val preferences = viewModel.userDefaults as AppPreferences
        val storedCount = preferences.processCompletedCount
        var count = 1
        // The count is kept as a string: a missing or empty value gives 1, and a stored "4"
        // becomes 5, saved back as "5".
        if (!storedCount.isNullOrEmpty()) {
            count = 1 + storedCount.toInt()
        }
        preferences.processCompletedCount = count.toString()
        print("Process completed $count time(s).")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val isDeepLink = intent?.getBooleanExtra("is_deep_link_flag", false) == true
        // Only intents with the deep-link flag and the ofn scheme are routed; anything else is
        // ignored here.
        if (isDeepLink) {
            val data = intent?.data
            val scheme = data?.scheme
            if (scheme == "ofn") {
                intent?.data?.let {
                    viewModel.handleDeepLink(it)
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    /**
     * These chat callbacks do nothing; of the plugin's events, only URL clicks are acted on.
     */
    override fun onBadgeChanged(badge: Int) { }

    override fun onChatCreated(chatId: String?) { }

    override fun onFollowUpChanged(chat: Map<String?, String?>?) { }

    override fun onHideMessenger() { }

    override fun onPopupDataReceived(data: PopupData?) { }

    override fun onPushNotificationClicked(chat: String?): Boolean = true


    override fun onShowMessenger() { }

    override fun onUrlClicked(url: String?): Boolean {
        // The messenger is hidden on every call, including a null URL.
        ChannelIO.hideMessenger()
        if (url == null) {
            return false
        }
        var modifiedUrl = url
        if (modifiedUrl.contains("sports-app.example")) {
            modifiedUrl = Regex("^(?:\\S+\\.\\S+?\\/)").replace(modifiedUrl, "ofn://")
        } else {
            val scheme = Uri.parse(modifiedUrl).scheme
            // Web, mail and phone links return false; any other scheme, ofn included, is routed as
            // it stands and returns true.
            if (scheme == "https" || scheme == "http" || scheme == "mailto" || scheme == "tel") {
                return false
            }
        }
        viewModel.handleDeepLink(Uri.parse(modifiedUrl))
        return true
    }

    fun setupBottomNavigation() {
        val nav = binding.bottomNav ?: return
        nav.itemIconTintList = null
        // Clearing and reinflating resets the menu, so calling this again does not duplicate
        // items.
        nav.menu.clear()
        nav.inflateMenu(R.menu.main_bottom_nav)
        val navItemList = listOf(R.navigation.home, R.navigation.by_position, R.navigation.programs, R.navigation.hack, R.navigation.my)
        val navIndexMap = SparseArray<String>()
        val counter = MutableLiveData<NavController>()
        var homeTag = ""
        var byPositionTag = ""
        var programsTag = ""

        // Whether the tag belongs to one of the home, by-position or programs tabs
        fun isRootTag(tag: String): Boolean = tag == homeTag || tag == byPositionTag || tag == programsTag

        var index = 0
        for (navRef in navItemList) {
            // Tags come from list position, so the loop below can look up the same hosts again,
            // for example bottomNavigation#2 for programs.
            val fragmentTag = "bottomNavigation#$index"
            val navEntry = NavHosts.x(supportFragmentManager, fragmentTag, navRef)
            val bottomNavId = navEntry.navController.graph.id
            when (navRef) {
                R.navigation.home -> homeTag = fragmentTag
                R.navigation.by_position -> byPositionTag = fragmentTag
                R.navigation.programs -> programsTag = fragmentTag
                else -> Unit
            }
            navIndexMap.put(bottomNavId, fragmentTag)
            // Menu item ids must equal graph ids for any tab to count as selected here.
            if (nav.selectedItemId == bottomNavId) {
                counter.value = navEntry.navController

                val isRoot = isRootTag(fragmentTag)

                val transaction = TabTransaction(supportFragmentManager)
                transaction.n(navEntry)
                if (isRoot) {
                    transaction.m(navEntry)
                }
                transaction.f()
            } else {
                val transaction = TabTransaction(supportFragmentManager)
                transaction.i(navEntry)
                transaction.f()
            }
            index++
        }
        val currentSelectedFragmentTag = ref(navIndexMap.get(nav.selectedItemId))
        // A tab outside the three root tabs falls back to home: with the my tab selected, the root
        // tag is bottomNavigation#0.
        val rootTag = ref(if (isRootTag(currentSelectedFragmentTag.element)) currentSelectedFragmentTag.element else homeTag)
        // The current and root tag holders are the same objects given to the back-stack listener
        // below, so a change made by either listener is seen by the other; the three tab-tag
        // holders are separate copies.
        nav.setOnItemSelectedListener(NavSetupArgs(supportFragmentManager, navIndexMap, currentSelectedFragmentTag, rootTag, counter, ref(homeTag), ref(byPositionTag), ref(programsTag)))
        index = 0
        for (navRef in navItemList) {
            val fragmentTag = "bottomNavigation#$index"
            val navEntry = NavHosts.x(supportFragmentManager, fragmentTag, navRef)
            // Each graph that accepts the launch intent as a deep link selects its own tab.
            if (navEntry.navController.handleDeepLink(intent) && nav.selectedItemId != navEntry.navController.graph.id) {
                nav.selectedItemId = navEntry.navController.graph.id
            }
            index++
        }

        val listenerOne =
            BottomNavSetupListener(
                currentSelectedFragmentTag,
                supportFragmentManager,
                navIndexMap,
                rootTag,
                nav,
                counter,
                ref(homeTag),
                ref(byPositionTag),
                ref(programsTag)
            )

        supportFragmentManager.addOnBackStackChangedListener(listenerOne)
        counter.observe(this, LambdaObserver(0, TabSelectHook(12, nav, this)))

        // Published last, so onBackPressed reads a controller only once the whole setup has
        // finished.
        navSelector = counter
    }

    /**
     * Returns the fragment currently shown inside the nav host of the given graph, or throws when
     * there is none.
     */
    fun findNavFragment(navId: Int): Fragment =
        supportFragmentManager.fragments.find { fragment ->
            (fragment as? NavHostFragment)?.navController?.graph?.id == navId }?.let { childFragment ->
                childFragment.childFragmentManager.primaryNavigationFragment
            } ?: throw IllegalArgumentException("Required value was null.")

    fun updateTouchEnabled(viewGroup: ViewGroup, touchX: Int, touchY: Int) {
        var index = 0
        val childViewCount = viewGroup.childCount
        while (index < childViewCount) {
            val childView = viewGroup.getChildAt(index)
            if (childView.visibility == View.VISIBLE) {
                val hitRect = Rect()
                childView.getHitRect(hitRect)
                // Hit rects are in the parent's coordinates, and children are checked in index
                // order, so a later or deeper match overrides an earlier one: the content details
                // list inside the player turns panel dragging back off.
                if (hitRect.contains(touchX, touchY)) {
                    if (childView.id == R.id.playerView || childView.id == R.id.playerViewLayout || childView.id == R.id.panelPreviewLayout) {
                        binding.slidingPanel.setTouchEnabled(true)
                    }
                    if (childView.id == R.id.rvContentDetails) {
                        binding.slidingPanel.setTouchEnabled(false)
                    }
                    if (childView is ViewGroup) {
                        val childViewGroup = childView as ViewGroup
                        // The touch point is moved into the child's coordinates: (100, 500) in a
                        // child at left 0, top 400 becomes (100, 100).
                        updateTouchEnabled(childViewGroup, touchX - childViewGroup.left, touchY - childViewGroup.top)
                    }
                }
            }
            index++
        }
    }
}
