/*
 * Releases the application's injected ExoPlayer when the process lifecycle dispatches destroy,
 * reaching it through the application's exoPlayer field.
 */
package com.meltatix

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ProcessLifecycleObserver(
    private val application: OFNApplication
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Release the player; any failure is swallowed.
        runCatching {
            application.exoPlayer.release()
        }
    }
}
