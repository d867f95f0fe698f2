package com.google.android.gms.internal.measurement

import android.content.Context
import android.view.View
import dagger.hilt.android.flags.FragmentGetContextFix

/**
 * The app's view helpers, under the name its screens call them by: click, show, hide, show-if.
 */
object i3_2 {
    /** Runs [onClick] when [view] is clicked. */
    @JvmStatic
    fun L(view: View, onClick: (View) -> Any?) {
        view.setOnClickListener { onClick(it) }
    }

    /** Shows [view]. */
    @JvmStatic
    fun R(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Hides [view] and frees its space. */
    @JvmStatic
    fun t(view: View) {
        view.visibility = View.GONE
    }

    /** Shows [view] when [visible], else hides it. */
    @JvmStatic
    fun S(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Hilt's flag: whether a fragment's getContext() may keep its wrapper after detach. */
    @JvmStatic
    fun v(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
