package com.meltatix.logger

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.network.converters.FragmentPropertyDelegate

/**
 * Watches a fragment's view: when the view is destroyed the delegate drops the binding it cached
 * for it, so the next view gets a binding of its own. The drop waits for the destroy callbacks to
 * finish, so onDestroyView can still read the binding.
 */
class BindingLifecycleObserver(private val delegate: FragmentPropertyDelegate<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        Handler(Looper.getMainLooper()).post { delegate.key = null }
    }
}
