package com.bumptech.glide

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * The lifecycle helpers the shrinker merged under this name.
 */
object c_2 {
    /** The owner's lifecycleScope. */
    @JvmStatic
    fun o(owner: LifecycleOwner) = owner.lifecycleScope

    /** The lifecycle owner of the view's tree. */
    @JvmStatic
    fun n(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
}
