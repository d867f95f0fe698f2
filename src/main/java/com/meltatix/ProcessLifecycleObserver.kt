package com.meltatix

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import b5.i0_2

class ProcessLifecycleObserver(
    private val application: OFNApplication
) : DefaultLifecycleObserver {
    /**
     * The cast to i0_2 is inside runCatching, so a mismatched type is swallowed too.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Release the player; any failure is swallowed.
        runCatching {
            (application.exoPlayer as i0_2).X()
        }
    }
}
