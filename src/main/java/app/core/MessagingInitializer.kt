/*
 * Keeps one set of shared fields whose roles change with the constructor used. The messaging path
 * registers a listener once, and only when no auto-init value is found. That value comes first
 * from shared preferences, then from manifest meta-data. A separate path drains a locked callback
 * list exactly once. Two helpers handle editing text: one removes a whole span when a delete key
 * is pressed, and one checks whether a glyph exists and caches the result on the emoji entry.
 */
package app.core

import a7.k_2
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.view.KeyEvent
import androidx.emoji2.text.a0_2
import androidx.emoji2.text.f_2
import androidx.emoji2.text.j_2
import androidx.emoji2.text.r_2
import c0.d_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.s_2
import app.integrations.e_2
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import ua.c_2
import y9.n_2
import z.l_2

/**
 * Shared state holder; its fields take different roles depending on the constructor used.
 */
class MessagingInitializer {
    /**
     * Holds the constructor's main object: a VIEW intent, the host, the subscriber used by
     * registerAutoInitListener, the source, or the invoker that runCallbacks calls for each queued
     * item.
     */
    val target: Any?
    var extra: Any? = null
    var state: Any? = null
    var items: Any? = null
    /**
     * Guards one-time work: registerAutoInitListener and runCallbacks return at once when this is
     * true, so constructors that set it start with that work turned off.
     */
    var isDone: Boolean = false

    /**
     * Sets up for runCallbacks, which casts state to a lock and items to a mutable list.
     */
    constructor() {
        target = w0.a_2.K
        extra = null
        state = ReentrantLock()
        items = ArrayList<Any?>()
    }

    constructor(variant: Int) {
        target = Intent("android.intent.action.VIEW")
        extra = null
        items = null
        state = null
        isDone = true
        val bundle = Bundle()
        // The bundle goes to l_2.b with the session key and a null value, and is then attached to
        // the intent as extras.
        l_2.b(bundle, "android.support.customtabs.extra.SESSION", null)
        (target as Intent).putExtras(bundle)
    }

    constructor(host: k_2) {
        target = host
        extra = kf.a_2()
        isDone = true
    }

    /**
     * Leaves isDone false, so the first registerAutoInitListener call does the lookup and
     * registration.
     */
    constructor(messaging: FirebaseMessaging, subscriber: c_2) {
        items = messaging
        target = subscriber
    }

    constructor(extraValue: s_2, source: e_2, glyphChecker: f_2) {
        target = source
        extra = extraValue
        state = glyphChecker
        isDone = false
        items = null
    }

    companion object {
        @JvmStatic
        fun deleteSpanOnBackspace(editable: Editable, event: KeyEvent, forward: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // A value of -1 means there is no selection, and a range selection is left to
                // normal editing.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, a0_2::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            var matches = false
                            if (forward && spanStart == selectionStart) {
                                matches = true
                            } else if (!forward && spanEnd == selectionStart) {
                                matches = true
                            }
                            if (matches || (selectionStart > spanStart && selectionStart < spanEnd)) {
                                editable.delete(spanStart, spanEnd)
                                // Returns after the first match, so a single key press removes at
                                // most one span.
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }

    // The result is cached on the emoji entry: 0 = not checked yet, 1 = no glyph, 2 = glyph available.
    fun checkEmojiSupport(sequence: CharSequence, start: Int, end: Int, emoji: r_2): Boolean {
        // The check runs only while the cached value is 0; later calls read the stored result.
        if (emoji.c == 0) {
            val checker = state as j_2
            val metadata = emoji.c()
            val codepoint = metadata.a(8)
            if (codepoint != 0) metadata.b.getShort(codepoint + metadata.a)

            val glyphChecker = checker as f_2
            // Reuses a per-thread builder, which is cleared before each use so earlier text does
            // not leak into this check.
            if (f_2.b.get() == null) f_2.b.set(StringBuilder())
            val sb = f_2.b.get() as StringBuilder
            sb.setLength(0)
            // Copies the characters from start up to but not including end.
            for (i in start until end) sb.append(sequence[i])
            val level = c0.e_2.a
            // When d_2.a returns true for glyphChecker.a and the copied text, 2 is stored;
            // otherwise 1 is stored.
            emoji.c = if (d_2.a(glyphChecker.a, sb.toString())) 2 else 1
        }
        return emoji.c == 2
    }

    @Synchronized
    fun registerAutoInitListener() {
        if (isDone) return
        // A null value means neither preferences nor the manifest set auto-init. Only in that case
        // is a listener created, kept in extra, and passed to the subscriber.
        state = isDeliveryMetricsExportToBigQueryEnabled
        if (state == null) {
            val listener = c5.d_2(this)
            extra = listener
            val subscriber = target as n_2
            subscriber.a(subscriber.c, listener)
        }
        isDone = true
    }

    fun runCallbacks() {
        val callbacks = items
        // This unlocked check skips the lock once draining is done. The check repeated inside the
        // lock makes sure only one caller drains the list.
        if (isDone) return
        val lock: Lock = state as ReentrantLock
        lock.lock()
        val pending = try {
            if (isDone) return
            isDone = true
            val list = callbacks as MutableList<Any?>
            // The list is copied and cleared under the lock, and the callbacks then run outside
            // it.
            val copy = list.toList()
            list.clear()
            copy
        } finally {
            lock.unlock()
        }
        val invoker = target as (Any?) -> Unit
        for (callback in pending) {
            invoker(callback)
        }
    }

    val isNotificationDelegationEnabled: Boolean
        @Synchronized get() {
            // Runs the registration first so that state holds the looked-up value before it is
            // read; when that value is null, the result comes from the FirebaseMessaging app's
            // g().
            registerAutoInitListener()
            val enabled = state as Boolean?
            return enabled ?: (items as FirebaseMessaging).a.g()
        }

    val isDeliveryMetricsExportToBigQueryEnabled: Boolean?
        get() {
            // Looks in shared preferences for "auto_init" first, then in the manifest meta-data;
            // it returns null if neither has the key or the package is not found.
            val firebaseApp = (items as FirebaseMessaging).a

            firebaseApp.a()
            val applicationContext = firebaseApp.a

            val preferences = applicationContext.getSharedPreferences("com.google.firebase.messaging", 0)
            if (preferences.contains("auto_init")) return preferences.getBoolean("auto_init", false)

            try {
                val packageManager = applicationContext.packageManager
                if (packageManager != null) {
                    val packageName = applicationContext.packageName
                    val applicationInfo = packageManager.getApplicationInfo(packageName, 128)
                    if (applicationInfo != null) {
                        val bundle = applicationInfo.metaData
                        if (bundle != null && bundle.containsKey("firebase_messaging_auto_init_enabled")) return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            } catch (unused: PackageManager.NameNotFoundException) {}

            return null
        }
}
