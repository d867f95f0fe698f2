/*
 * Hosts a paged clip feed: the pager is bound to a ClipAdapter built over HackViewModel, page
 * changes go to a HackPageCallback, and pull-to-refresh goes to an ActionDispatcher. The view
 * model's hackItems flow is collected into a ContentEventsHandler, and two more coroutines run the
 * check-state and refresh-state handlers. The hackItems map holds the ExoPlayer items keyed by
 * Int, and the lifecycle callbacks share it: onPause pauses every player, onResume restarts the
 * one on the current page from its start, and onDestroy detaches the analytics listener and
 * releases each player.
 */
package com.meltatix.features.main.hack.beginning

import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import androidx.activity.viewModels
import app.hack.HackPageCallback
import app.core3.BaseActivity2 as BaseActivity
import com.meltatix.R
import app.databinding.PagerBindingBase as ActivityHackBeginningBinding
import com.meltatix.features.main.hack.HackViewModel
import action.ActionDispatcher
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.collectLatest
import app.hack.ClipAdapter
import app.hack.ExoPlayerItem
import hackui.AnalyticsTracker
import hackui.CheckStateHandler
import hackui.ContentEventsHandler
import hackui.RefreshStateHandler
import java.util.HashMap
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HacksBeginningActivity : BaseActivity<ActivityHackBeginningBinding>(R.layout.activity_hack_beginning) {

    companion object {
        /** The companion, under the name the content click handlers reach it by. */
        val intentFactory get() = this

        /** [newIntent], under the name the content click handlers call. */
        fun createIntent(context: Context, code: String): Intent = newIntent(context, code)

        /** Opens the clip feed at the clip [code] (the "beginning" the view model pages from). */
        fun newIntent(context: Context, code: String): Intent =
            Intent(context, HacksBeginningActivity::class.java).putExtra("beginning", code)
    }

    val viewModel: HackViewModel by viewModels()
    /**
     * The lifecycle callbacks stop, restart and release players only through this map, so they
     * never touch a player that is not stored here.
     */
    val hackItems: HashMap<Int, ExoPlayerItem> = hashMapOf()

    override fun onBackPressed() {
        closeScreen()
        // This runs after finish(), so this pair of animations replaces the default exit
        // transition.
        overridePendingTransition(R.anim.open_main, R.anim.close_next)
    }

    val adapter: ClipAdapter by lazy { ClipAdapter(viewModel, this) }

    /**
     * There is one lazy instance, so onDestroy removes the same listener object from each player.
     */
    val hackListener: AnalyticsTracker by lazy {
        AnalyticsTracker(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewHck.adapter = adapter

        binding.viewHck.registerOnPageChangeCallback(HackPageCallback(this, 3))
        binding.refresh.setOnRefreshListener(ActionDispatcher(this, 5))

        lifecycleScope.launch { viewModel.hackItems.collectLatest(ContentEventsHandler(this@HacksBeginningActivity, null)) }

        lifecycleScope.launch(block = CheckStateHandler(this, null))
        lifecycleScope.launch(block = RefreshStateHandler(this, null))
    }

    override fun onDestroy() {
        super.onDestroy()
        hackItems.values.forEach {
            it.exoPlayer.removeListener(hackListener)
            it.exoPlayer.release()
        }
    }

    override fun onPause() {
        super.onPause()
        hackItems.values.forEach {
            // Clearing playWhenReady keeps a player from starting on its own once buffering
            // completes.
            it.exoPlayer.playWhenReady = false
            it.exoPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        val result: HashMap<Int, ExoPlayerItem> = hackItems

        // Index of the first item that belongs to the page currently shown
        val position = result.values
            .indexOfFirst { i -> i.position == binding.viewHck.currentItem }

        // If the pager shows page 2 and the items hold positions 1, 2 and 3, the match is the item
        // with position 2. A result of -1 means no item matches, and nothing plays.
        if (position != -1) {
            // elementAt walks the same values collection, so the index points at the matched item.
            result.values.elementAt(position).exoPlayer.apply {
                playWhenReady = true
                // Seeking to 0 restarts the clip from the beginning instead of from where onPause
                // stopped it.
                seekTo(0L)
                play()
            }
        }
    }

    fun closeScreen() = finish()
}

/** The pager and its pull-to-refresh, under the names the screen uses. */
val ActivityHackBeginningBinding.viewHck get() = pager

val ActivityHackBeginningBinding.refresh get() = swipeLayout
