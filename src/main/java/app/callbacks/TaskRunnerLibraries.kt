package app.callbacks

import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import android.util.Log
import com.google.firebase.messaging.d0_2
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView
import com.dordavel.com.google.android.exoplayer2.source.ads.AdsLoader
import com.dordavel.com.google.android.exoplayer2.ui.DefaultTimeBar
import feed.FeedFragment
import io.channel.okhttp3.internal.connection.RealConnectionPool
import io.channel.okhttp3.internal.ws.RealWebSocket
import java.util.ArrayDeque
import prefs.PreferenceQueue
import work.WorkController

// The kinds of TaskRunner that were other libraries' runnables merged in by the shrinker: the
// chat SDK's views and the networking and player copies it bundles (12 to 16 and the last one),
// Firebase Messaging's service timeout (4), preference and work queues (2, 3), an icon toggle
// (0, 1) and a feed's scroll (11). Those libraries keep their own classes, so these kinds stay out
// of the build; the app's kinds are in TaskRunner.
class TaskRunnerLibraries(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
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
