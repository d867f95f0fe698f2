package com.bumptech.glide

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * The app's lifecycle helpers, under the name its screens call them by (not a Glide class).
 */
object c_2 {
    /** The lifecycle owner of the screen [view] is shown in, or null while it is not attached. */
    @JvmStatic
    fun n(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    /** The coroutine scope of [owner]'s lifecycle. */
    @JvmStatic
    fun o(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
