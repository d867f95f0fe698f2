package app.callbacks

import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import android.util.Log
import app.content.CardViewHolder
import app.contentdetails.ContentDetailsFragment
import app.databinding.AbstractContentDetailsBinding
import app.databinding.AbstractVideoCardBinding
import app.databinding.CardListBindingBase
import app.databinding.ContentDetailBindingBase
import com.google.android.gms.internal.measurement.i3_2
import com.google.firebase.messaging.d0_2
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView
import com.dordavel.com.google.android.exoplayer2.source.ads.AdsLoader
import com.dordavel.com.google.android.exoplayer2.ui.DefaultTimeBar
import feed.FeedFragment
import io.channel.okhttp3.internal.connection.RealConnectionPool
import io.channel.okhttp3.internal.ws.RealWebSocket
import java.util.ArrayDeque
import player.PlayerControls
import player.PlayerEngine
import prefs.PreferenceQueue
import work.WorkController

/**
 * Runnable that dispatches to one of several callbacks, selected by [kind].
 *
 * @param target The object the callback acts on.
 * @param kind Which callback to run.
 */
class TaskRunner(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        // The target must be the type the chosen branch casts to. Otherwise run() throws
        // ClassCastException.
        when (kind) {

            0 -> (target as IconToggleDelegate).setIconShown(true)
            1 -> {
                with(target as Converter) {
                    val show = autoCompleteView.isPopupShowing
                    setIconChecked(show)
                    // Records the popup state read on this run, so the flag and the checked icon
                    // always match.
                    wasPopupShowing = show
                }
            }
            2 -> (target as WorkController).finish(false)
            // The lock on the queue keeps other code that also locks it from changing the deque
            // while it is iterated and saved.
            3 -> (target as PreferenceQueue).run {
                // Persists the queue as one separator-joined string.
                synchronized(queue as ArrayDeque<*>) {
                    (preferences as SharedPreferences).edit().putString(key as String, StringBuilder().let { sb ->
                        (queue as ArrayDeque<String>).forEach { v -> sb.append(v).append(separator as String) }
                        // Every entry is followed by the separator, the last one included. For
                        // example, ["a", "b"] with "," is stored as "a,b,", and an empty queue is
                        // stored as "".
                        sb.toString()
                    }).commit()
                }
            }
            4 -> (target as d0_2).run {
                a.action.let { action ->
                    Log.w(
                        "FirebaseMessaging",
                        "Service took too long to process intent: $action finishing."
                    )
                }
                b.d(null)
            }
            5 -> (target as CardViewHolder).run {
                // The second argument is true only when the tag adapter has at least one item.
                i3_2.S((binding as ContentDetailBindingBase).rvTags, adapter.itemCount != 0)
            }
            6 -> {
                target as ContentDetailsFragment
                // Acts only in preview-only mode once the playback position reaches 30000.
                if (target.contentDetailsViewModel.isPreviewOnly() &&
                    (target.exoPlayer as PlayerEngine).getPlaybackPosition() >= 30000L
                ) {
                    // Player is playing, pause it
                    if ((target.exoPlayer as PlayerControls).isPlaying()) {
                        (target.exoPlayer as PlayerControls).pause()
                    }

                    // Show the dialog only if it isn't already showing
                    if (target.infoDialog?.isShowing == false) {
                        // isShowing == false is also false when infoDialog is null, so a missing
                        // dialog is skipped rather than shown.
                        target.infoDialog?.show()
                        // Progress tracking stops only when the dialog is newly shown, not on
                        // every run past the threshold.
                        target.stopProgressTracking()
                        
                        // Update button color based on theme
                        target.context?.let { ctx ->
                            val isDarkMode = (ctx.resources.configuration.uiMode and 
                                android.content.res.Configuration.UI_MODE_NIGHT_MASK) == 
                                android.content.res.Configuration.UI_MODE_NIGHT_YES
                            
                            if (isDarkMode) {
                                target.infoDialog?.c(-1)?.setTextColor(-1)
                            } else {
                                target.infoDialog?.c(-1)?.setTextColor(-16777216)
                            }
                        }
                    }
                }
                // This runs whether or not the preview check passed, so the hide runnable is
                // posted with a 1000 delay on every run.
                target.pendingHideRunnable?.let { target.mainHandler.postDelayed(it, 1000) }
            }
            7 -> (target as CardViewHolder).run {
                i3_2.S((binding as AbstractVideoCardBinding).rvTags, adapter.itemCount != 0)
            }
            8 -> (target as CardViewHolder).run {
                i3_2.S((binding as AbstractVideoCardBinding).rvTags, adapter.itemCount != 0)
            }
            9 -> (target as CardViewHolder).run {
                i3_2.S((binding as CardListBindingBase).rvTags, adapter.itemCount != 0)
            }
            10 -> (target as CardViewHolder).run {
                i3_2.S((binding as AbstractContentDetailsBinding).rvTags, adapter.itemCount != 0)
            }
            // Scrolls the feed back to the first position.
            11 -> (target as FeedFragment).scrollToPosition(0)
            12 -> InstagramView.c(target as InstagramView)
            13 -> TextMessageView.c(target as SpannableStringBuilder)
            else -> {
                // Only 14, 15 and 16 are matched here. Any other kind, including negative values,
                // falls through to RealWebSocket.
                when (kind) {

                    14 -> (target as AdsLoader).stop()
                    15 -> DefaultTimeBar.a(target as DefaultTimeBar)
                    16 -> RealConnectionPool.a(target as RealConnectionPool)
                    else -> RealWebSocket.a(target as RealWebSocket)
                }
            }
        }
    }
}
