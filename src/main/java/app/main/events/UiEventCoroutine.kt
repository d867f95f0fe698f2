/*
 * Turns each main screen event into UI work on the main activity: panel state changes, showing or
 * dropping the content details fragment, alert dialogs and launching the subscriptions or code
 * redemption screens. The activity's currentFragment, the view model's shared player, its
 * playbackSession listener and contentCode are read and changed here, so they stay in step with
 * the fragment shown in the panel. UiEventCoroutine wraps the function as a suspend callback for
 * the events collector.
 */
package app.main.events

import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.contentdetails.ContentDetailsFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.meltatix.R
import com.meltatix.features.coupon.CodeRedemptionSheetActivity
import com.meltatix.features.main.MainActivity
import com.meltatix.features.subscriptions.SubscriptionsActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout

internal fun uiEventCoroutine(pendingEvent: MainEvent, activity: MainActivity) {
    when (pendingEvent) {
        NavigationEvent.Expand -> {
            // The window is kept secure while the panel shows content; only Hide clears the flag.
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            activity.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
        }
        NavigationEvent.Collapse -> {
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            activity.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }
        NavigationEvent.Hide -> {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

            // A ContentDetailsFragment is the one tied to the shared player, so playback is marked
            // off, its session listener detached and the player stopped before the fragment is
            // removed.
            if (activity.currentFragment != null) {
                if (activity.currentFragment is ContentDetailsFragment) {
                    activity.viewModel.isPlaying.value = false
                    val player = activity.viewModel.player
                    activity.viewModel.playbackSession?.let { player.removeListener(it) }
                    player.stop()
                }
                activity.supportFragmentManager.commit {
                    remove(activity.currentFragment!!)
                }
            }
            // Cleared even when nothing was shown, so later events see no fragment in the panel.
            activity.currentFragment = null
            activity.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)

            // Ask for an in-app review once enough items were completed
            if (!activity.viewModel.userDefaults.processCompletedCount.isNullOrEmpty() && activity.viewModel.userDefaults.processCompletedCount!!.toInt() >= 4) {
                // Reached only when the stored count parses to at least 4: "4" or "12" request the
                // review flow, "3" does not, and a non-numeric string makes toInt throw.
                val manager = ReviewManagerFactory.create(activity)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { }
            }
        }
        NavigationEvent.Anchor -> {
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            activity.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED)
        }
        is ShowContentDetails -> {
            // A fresh fragment is built for every event, with its codes, landscape flag and source
            // passed as arguments.
            val fragment = ContentDetailsFragment()
            fragment.arguments = bundleOf(
                "content_code" to pendingEvent.contentCode,
                "course_code" to pendingEvent.courseCode,
                "module_code" to pendingEvent.moduleCode,
                "is_landscape" to pendingEvent.landscape,
                "source" to pendingEvent.source
            )
            // The details screen shown before is replaced, its player listener with it, so only
            // one screen plays and reports on the shared player.
            activity.currentFragment?.let { shown ->
                activity.viewModel.playbackSession?.let { activity.viewModel.player.removeListener(it) }
                activity.supportFragmentManager.commit { remove(shown) }
            }
            activity.currentFragment = fragment
            if (activity.currentFragment != null) {
                // The player is reset only when the content code changes; showing the same code
                // again keeps its media items.
                if (activity.currentFragment is ContentDetailsFragment &&
                    activity.viewModel.contentCode != pendingEvent.contentCode
                ) {
                    // Reset the shared player before other content is shown
                    val player = activity.viewModel.player
                    player.stop()
                    activity.viewModel.player.clearMediaItems()
                    activity.viewModel.playbackSession?.let { player.removeListener(it) }
                }
                // Stored so the next ShowContentDetails can compare against it.
                activity.viewModel.contentCode = pendingEvent.contentCode
                activity.supportFragmentManager.commit {
                    add(
                        R.id.dragView,
                        activity.currentFragment!!,
                    )
                }
            }
            activity.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
        }
        is ShowAlert -> {
            // A null title falls back to "Alert"; the Done button only dismisses.
            AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(pendingEvent.title ?: "Alert")
                .setMessage(pendingEvent.message)
                .setPositiveButton("Done") { _, _ ->

                }
                .create()
                .show()
        }
        is ShowSubscriptions -> {
            val intent = SubscriptionsActivity.newIntent(activity)
            // Extras are added only for non-null source and content code.
            pendingEvent.source?.let {
                intent.putExtra("source", it)
            }
            pendingEvent.contentCode?.let {
                intent.putExtra("contentCode", it)
            }
            activity.startActivity(intent)
        }
        is ShowRedeem -> {
            // The redeem event's code goes to the redemption screen's intent factory.
            activity.startActivity(CodeRedemptionSheetActivity.newIntent(activity, pendingEvent.code))
        }
    }
}

/**
 * The main screen's collector of MainViewModel.events: each event goes to [uiEventCoroutine].
 */
internal class UiEventCoroutine(private val activity: MainActivity) : suspend (MainEvent) -> Unit {
    /**
     * Runs on the collector's coroutine; uiEventCoroutine itself never suspends.
     */
    override suspend fun invoke(event: MainEvent) = uiEventCoroutine(event, activity)
}
